/*
 * Tests the filter screen reached from the post list's toolbar action. Its spinners store one
 * choice per column in the filter table. The region spinner appears only after a zone is picked,
 * and it lists only that zone's regions. Search either opens the post list with a filter or, when
 * nothing is chosen, closes the screen. The spinner helpers wait out the spinner's guard between
 * opens, then act on the popup that Robolectric recorded last.
 */
package net.zentetro.mvvmposts

import android.view.View
import android.widget.Button
import com.skydoves.powerspinner.PowerSpinnerView
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.ui.FilterActivity
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Filters screen (job 10), reached from the post list's filter action, and the list it opens.
 */
class FilterTest : AppTest() {
    /**
     * This is a getter, so it follows the database instance that AppTest replaces after every
     * test.
     */
    private val dao get() = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).postDao()

    private fun openFilters(): FilterActivity {
        val list = openList()
        // Runs the toolbar item as a tap would; the list then asks for the filter screen, which
        // startNext builds.
        list.binding.myToolbar.menu.performIdentifierAction(R.id.filter_list, 0)
        return startNext(list) as FilterActivity
    }

    /** Opens the spinner's list and returns the texts it offers. */
    private fun choices(spinner: PowerSpinnerView): List<String> {
        // The spinner ignores a show or dismiss within 150 ms of its last one: pause as a user would.
        val tapped = System.currentTimeMillis()
        waitFor("a pause") { System.currentTimeMillis() - tapped > 200 }
        spinner.performClick()
        // Robolectric records each popup as it is shown, so the spinner's list is the latest one.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        waitFor("the spinner's list") { popup.isShowing }
        // The texts come back in the order the popup shows them, which the assertions rely on.
        return texts(popup.contentView)
    }

    /** Taps [item] in the spinner's open list. */
    private fun pick(spinner: PowerSpinnerView, item: String) {
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, item)
        // The spinner shows the picked text once it has handled the pick, so the test waits for
        // that text.
        waitFor("the pick") { spinner.text.toString() == item }
    }

    private fun choose(filters: FilterActivity, spinner: Int, item: String) {
        val view = filters.findViewById<PowerSpinnerView>(spinner)
        choices(view)
        pick(view, item)
    }

    @Test
    fun spinnersStoreFiltersAndSearchOpensTheListByTheFirst() {
        val filters = openFilters()
        val zone = filters.findViewById<PowerSpinnerView>(R.id.zone_list_spinner)
        val region = filters.findViewById<PowerSpinnerView>(R.id.region_list)
        // Region stays hidden until a zone is chosen.
        assertEquals(View.GONE, region.visibility)
        assertEquals(listOf("West", "North", "South"), choices(zone))
        pick(zone, "North")
        assertEquals(View.VISIBLE, region.visibility)
        assertEquals(listOf("Delhi East", "Jaipur City"), choices(region))
        pick(region, "Jaipur City")
        choose(filters, R.id.image_type_list, "Shelf")
        choose(filters, R.id.channel_name, "General Trade")
        choose(filters, R.id.asset_name, "Visi Cooler")
        // Each spinner stores its pick under its own column name. The list is compared in the
        // order in which the picks were made.
        assertEquals(
            listOf(FilterData("zone", "North"), FilterData("region", "Jaipur City"), FilterData("image_type", "Shelf"),
                FilterData("channel_name", "General Trade"), FilterData("asset_name", "Visi Cooler")),
            dao.getFilterData())

        filters.findViewById<Button>(R.id.search_filter).performClick()
        val list = shadowOf(filters.application).nextStartedActivity
        assertEquals(PostListActivity::class.java.name, list.component!!.className)
        // The intent's filter_query string decodes back to the zone pick alone.
        assertEquals(FilterData("zone", "North"), Utility.toFilterList(list.getStringExtra("filter_query")))
    }

    @Test
    fun searchWithNoFilterClosesTheScreen() {
        val filters = openFilters()
        filters.findViewById<Button>(R.id.search_filter).performClick()
        assertTrue(filters.isFinishing)
        // With no stored filter, Search finishes the screen and starts nothing.
        assertNull(shadowOf(filters.application).nextStartedActivity)
    }

    @Test
    fun aFilteredListWithNoRowHereLoadsMoreFromTheServer() {
        val filters = openFilters()
        // No row of the last day is both in the North zone and out of stock.
        choose(filters, R.id.zone_list_spinner, "North")
        // Choosing a zone and an image type that no stored row shares forces the list to go to the
        // server.
        choose(filters, R.id.image_type_list, "OOS")
        filters.findViewById<Button>(R.id.search_filter).performClick()
        val list = openNext(filters)

        // The server's row 4, three days old, is one.
        assertEquals(listOf(4), ids(list))
    }
}
