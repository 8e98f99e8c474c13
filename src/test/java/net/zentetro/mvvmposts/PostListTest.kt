/*
 * Tests the post list screen under Robolectric by comparing the server ids of the rows it shows.
 * Two top-level helpers read the shown rows and chips from the list's adapters, and openList and
 * openNext build a screen and pass a readiness condition to waitFor. Each test opens the list and
 * then acts on a chip, the database, the toolbar or the bottom bar. Tests that move to another
 * screen must tap first and call openNext afterwards, because openNext takes the activity that the
 * earlier screen started. Rows are written and read directly through the app's post dao, which
 * lets a test set dates and saved flags.
 */
package net.zentetro.mvvmposts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery
import net.zentetro.mvvmposts.adapter.FilterListAdapter
import net.zentetro.mvvmposts.adapter.PostListAdapter
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.PostListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server ids of the rows [list] shows, sorted. */
fun ids(list: PostListActivity) =
    (list.binding.postList.adapter as PostListAdapter).currentList.orEmpty().map { it!!._id }.sorted()

/**
 * Returns the filter adapter's column values in adapter order. Callers sort the result before
 * comparing it, so the order does not matter.
 */
private fun chips(list: PostListActivity) = (list.binding.filterList.adapter as FilterListAdapter).list.map { it.columnValue }

/** Opens the post list as user 101 and waits for its rows, chips and menu. */
fun AppTest.openList(): PostListActivity {
    // The user id is stored before the start because the screen loads rows for the stored user.
    // Elsewhere, user 999 makes the server answer with its unknown-user error instead.
    prefs.userId = 101
    val list = start(PostListActivity::class.java)
    // The condition needs all three together, so callers can use the rows, the chips and the
    // toolbar menu as soon as this returns.
    waitFor("the rows, chips and menu") {
        ids(list).isNotEmpty() && chips(list).isNotEmpty() && list.binding.myToolbar.menu.size() > 0
    }
    return list
}

/** Starts the post list that [from] asked to start and waits for its rows. */
fun AppTest.openNext(from: Activity): PostListActivity {
    // The cast throws ClassCastException if the started screen is not a post list, so this helper
    // fits only taps that open another list.
    val next = startNext(from) as PostListActivity
    waitFor("the rows") { ids(next).isNotEmpty() }
    return next
}

/**
 * The post list (job 4), its chips and filtered lists (job 5) and its bottom navigation (job 9).
 * The server's rows of today and yesterday are 9 to 19; of them 11 and 16 are Planogram, 13 and 17
 * OOS and 12 is saved, which the main list leaves out.
 */
class PostListTest : AppTest() {
    /**
     * This is a getter, so each use asks getAppDatabase again rather than keeping a handle in a
     * field.
     */
    private val dao get() = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).postDao()

    /**
     * An unfiltered query over the whole table, so it also returns the saved and old rows that the
     * list hides.
     */
    private fun stored() = dao.getImageDataBasedOnFilter(SimpleSQLiteQuery("SELECT * FROM shop_asset_images"))

    @Test
    fun listShowsTheLastDaysRowsInTwoColumnsWithChipsOfEveryColumn() {
        val list = openList()

        // From 9 to 19, the class comment removes 11 and 16 (Planogram), 13 and 17 (OOS) and 12
        // (saved), which leaves these six ids.
        assertEquals(listOf(9, 10, 14, 15, 18, 19), ids(list))
        assertEquals(2, (list.binding.postList.layoutManager as StaggeredGridLayoutManager).spanCount)
        // Both sides are sorted, so only which chips exist is checked and not their order.
        assertEquals(
            listOf("West", "North", "South",
                "Pune Central", "Mumbai Suburbs", "Delhi East", "Jaipur City", "Chennai Metro", "Bengaluru North",
                "Counter Display", "Gondola End", "Visi Cooler", "Modern Trade", "General Trade",
                "Display", "OOS", "Planogram", "Shelf").sorted(),
            chips(list).sorted()
        )

        // The qualifier applies only to screens started after it: the first list keeps its two
        // columns, and the new one is expected to have three.
        RuntimeEnvironment.setQualifiers("xlarge")
        val tablet = start(PostListActivity::class.java)
        assertEquals(3, (tablet.binding.postList.layoutManager as StaggeredGridLayoutManager).spanCount)
    }

    @Test
    fun serverErrorsShowTheirMessageWithUpdateOrRetry() {
        // A minimum version of 9.0 makes the load fail with the update message, and that
        // snackbar's action is labelled Submit.
        server.setMinimumVersion("9.0")
        prefs.userId = 101
        val outdated = start(PostListActivity::class.java)
        waitFor("the update snackbar") { "Submit" in texts(outdated.window.decorView) }
        assertTrue(texts(outdated.window.decorView).contains("A new version of the app is available. Please update."))
        tapText(outdated.window.decorView, "Submit")
        // Submit starts a view intent for the update link, which the application's shadow records.
        val update = shadowOf(outdated.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals("https://updates.example/app/latest", update.dataString)

        // The version goes back to 1.0 so that the only failure left is the unknown user 999.
        server.setMinimumVersion("1.0")
        prefs.userId = 999
        val unknown = start(PostListActivity::class.java)
        waitFor("the retry snackbar") { "Retry" in texts(unknown.window.decorView) }
        assertTrue(texts(unknown.window.decorView).contains("Unknown user. Please log in again."))
        // The user is reset before Retry, so the retried load runs as user 101 and the snackbar is
        // expected to be gone once rows arrive.
        prefs.userId = 101
        tapText(unknown.window.decorView, "Retry")
        waitFor("the rows") { ids(unknown).isNotEmpty() }
        assertFalse("Retry" in texts(unknown.window.decorView))
    }

    @Test
    fun aNewDayClearsTheOldUnsavedRowsOnly() {
        openList()
        // Row 9 serves as a template: copy keeps all its other columns, so the new rows differ
        // only in id, image, date and saved flag.
        val row = stored().first { it._id == 9 }
        val old = Utility.getCurrentDate(3)
        dao.insertAll(listOf(
            row.copy(_id = 100, assetFullImg = "old-unsaved", assetImageDate = old),
            row.copy(_id = 101, assetFullImg = "old-saved", assetImageDate = old, isSaved = "Y")))

        // Reopening with the stored previous date unchanged keeps both old rows, so clearing
        // happens only when that date moves.
        openList()
        assertTrue(stored().map { it._id }.containsAll(listOf(100, 101)))

        // Moving the previous date back to getCurrentDate(1) makes the next open a new day. It
        // deletes 100, which is unsaved, keeps 101, which is saved "Y", and stores today's date.
        prefs.setPreviousDate(Utility.getCurrentDate(1))
        openList()
        // The expected ids are the eleven server rows 9 to 19 plus 101, twelve in all.
        assertEquals((9..19).toList() + 101, stored().map { it._id }.sorted())
        assertEquals(Utility.getCurrentDate(0), prefs.getPreviousDate())
    }

    @Test
    fun unmarkedRowsShowUnlessPlanogramOrOos() {
        val list = openList()
        val row = stored().first { it._id == 9 }
        // Both rows have a null saved flag. Row 100 is OOS and stays hidden, while row 101 keeps
        // row 9's type and is shown without reopening the list.
        dao.insertAll(listOf(
            row.copy(_id = 100, assetFullImg = "unmarked-oos", imageType = "OOS", isSaved = null),
            row.copy(_id = 101, assetFullImg = "unmarked-shelf", isSaved = null)))
        waitFor("the unmarked shelf photo") { 101 in ids(list) }
        // Id 101 comes last only because ids() sorts.
        assertEquals(listOf(9, 10, 14, 15, 18, 19, 101), ids(list))
    }

    @Test
    fun aFilterThatNothingMatchesShowsTheServersErrorAndEndsLoading() {
        // User 999 makes the server answer with an error even though a filter is given.
        prefs.userId = 999
        val filter = Intent().putExtra("filter_query", Utility.toFilterJson(FilterData("zone", "East")))
        val filtered = start(PostListActivity::class.java, filter)
        waitFor("the server's message") { "Unknown user. Please log in again." in texts(filtered.window.decorView) }
        // Asking the activity's store for PostListViewModel returns the instance the screen
        // already created, so this reads the screen's own loading state.
        val viewModel = ViewModelProviders.of(filtered, ViewModelFactory(filtered)).get(PostListViewModel::class.java)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
    }

    @Test
    fun aChipOpensTheListFilteredByItAndBackRemovesTheFilter() {
        val list = openList()
        // The West list includes 11 (Planogram) and 17 (OOS), so a chip's list does not drop the
        // rows that the main list leaves out.
        tapText(list.binding.filterList, "West")
        val west = openNext(list)

        assertEquals(listOf(10, 11, 15, 17), ids(west))
        // While the filtered list is open, its filter is stored as a single FilterData row.
        assertEquals(listOf(FilterData("zone", "West")), dao.getFilterData())

        // The toolbar's first ImageButton child is its navigation button. A click is expected to
        // delete the stored filter and finish the screen.
        west.binding.myToolbar.run { (0 until childCount).map { getChildAt(it) }.first { it is ImageButton } }.performClick()
        waitFor("the filter to go") { dao.getFilterData().isEmpty() }
        assertTrue(west.isFinishing)
    }

    @Test
    fun storedFiltersJoinWithAndAndChipsLeaveOutSingleValuedColumns() {
        // Each chip tapped stores one more filter, so the second screen applies zone and region
        // together.
        val list = openList()
        tapText(list.binding.filterList, "West")
        val west = openNext(list)
        waitFor("the chips") { chips(west).isNotEmpty() }
        tapText(west.binding.filterList, "Mumbai Suburbs")
        val shop2 = openNext(west)

        // Zone West and region Mumbai Suburbs: shop 2's rows 11 (Planogram) and 17 (OOS).
        assertEquals(listOf(11, 17), ids(shop2))
        waitFor("the chips") { chips(shop2).isNotEmpty() }
        // Its only channel, General Trade, has no chip; zone and region are filtered already.
        assertEquals(listOf("Counter Display", "Gondola End", "Planogram", "OOS").sorted(), chips(shop2).sorted())
    }

    @Test
    fun bottomNavigationOpensSavedSubscribedAndPlanogramListsAndHomeScrollsUp() {
        val list = openList()
        // Each entry gives the bottom bar item, the expected toolbar title and the ids of its
        // list. Here 12 is the saved row, and 11 and 16 are the Planogram rows.
        for ((item, title, rows) in listOf(
            Triple(R.id.navigation_saved, "Saved", listOf(12)),
            Triple(R.id.navigation_subscribed, "Subscribe", listOf(14)),
            Triple(R.id.navigation_planogram, "Perfect Execution Booklet", listOf(11, 16)))) {
            list.binding.bottomNavViewPost.findViewById<View>(item).performClick()
            val next = openNext(list)
            assertEquals(title, next.binding.myToolbar.title)
            assertEquals(View.GONE, next.binding.bottomNavViewPost.visibility)
            assertEquals(rows, ids(next))
            // Back must clear the stored filter before the next item, otherwise that filter would
            // also apply to the next list.
            next.onBackPressed()
            waitFor("the filter to go") { dao.getFilterData().isEmpty() }
        }

        val posts = list.binding.postList
        // After scrolling down 1000 pixels, canScrollVertically(-1) is true because the list is no
        // longer at its top.
        posts.scrollBy(0, 1000)
        waitFor("the scroll") { posts.canScrollVertically(-1) }
        // Home on the list already shown is expected only to scroll back to the top, which the
        // next condition checks.
        list.binding.bottomNavViewPost.findViewById<View>(R.id.navigation_home).performClick()
        waitFor("the scroll to the top") { !posts.canScrollVertically(-1) }
    }
}
