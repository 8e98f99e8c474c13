/*
 * Tests the post list's toolbar actions: search suggestions, multi-select sharing and the
 * out-of-stock date picker. Each test opens the list with openList, drives the toolbar menu or the
 * SearchView, and then either opens the next list with openNext or reads the intent that the
 * application's shadow recorded. Sharing follows a fixed order: checkTwoPhotos enters selection
 * mode, askToShare requests the storage permission, and the test then delivers the permission
 * result itself.
 */
package net.zentetro.mvvmposts

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.SearchView
import java.io.File
import java.util.Calendar
import net.zentetro.mvvmposts.adapter.PostListAdapter
import net.zentetro.mvvmposts.ui.PostListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * The post list's search action (job 6), selecting and sharing photos (job 7) and the out of
 * stock menu (job 8).
 */
class SearchShareTest : AppTest() {
    /**
     * Returns the distinct shop names of the shown rows, so a list that shows one shop gives a
     * single name.
     */
    private fun shopNames(list: PostListActivity) =
        (list.binding.postList.adapter as PostListAdapter).currentList.orEmpty().map { it!!.shopName }.distinct()

    @Test
    fun typingSuggestsShopsAndPickingOrSubmittingOpensTheirList() {
        val list = openList()
        val search = list.binding.myToolbar.menu.findItem(R.id.action_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        searchView.setQuery("green", false)
        // The first query "green" fills the adapter with a cursor, so that replacing it with the
        // "ma" results can be checked to close the old one.
        waitFor("the first suggestions") { searchView.suggestionsAdapter.count > 0 }
        val first = searchView.suggestionsAdapter.cursor
        searchView.setQuery("ma", false)
        // A reference inequality detects that the adapter holds a new cursor.
        waitFor("the suggestions") { searchView.suggestionsAdapter.cursor !== first }
        assertTrue(first.isClosed)

        val suggestions = searchView.suggestionsAdapter
        val shown = (0 until suggestions.count).map {
            // With a null convertView, getView builds a fresh row; the post list serves only as
            // its parent.
            texts(suggestions.getView(it, null, list.binding.postList))
        }
        // "ma" is in Green Valley Mart and Northline Supermarket, each with its address.
        assertEquals(listOf(listOf("Green Valley Mart", "12 Lake Road"), listOf("Northline Supermarket", "88 Ring Road")), shown)

        // The SearchView's text field is looked up by the platform id "search_src_text" in the
        // android package.
        val field = searchView.findViewById<AutoCompleteTextView>(
            list.resources.getIdentifier("search_src_text", "id", "android"))
        // Position 1 picks the second suggestion, Northline Supermarket, which is why only that
        // shop is expected next.
        field.onItemClickListener.onItemClick(null, null, 1, 0)
        val picked = openNext(list)
        assertEquals(listOf("Northline Supermarket"), shopNames(picked))

        search.expandActionView()
        // Passing true submits the query, which opens the list of the matching shop.
        searchView.setQuery("green", true)
        val submitted = openNext(list)
        assertEquals(listOf("Green Valley Mart"), shopNames(submitted))
    }

    private fun checkTwoPhotos(list: PostListActivity) {
        val cards = list.binding.postList
        // At least two cards are needed because two check boxes are ticked.
        waitFor("the cards") { cards.childCount >= 2 }
        // A long press on the first card's image starts selection mode: every shown card gets a
        // check box, search is hidden and share is shown.
        cards.getChildAt(0).findViewById<View>(R.id.media_image).performLongClick()
        waitFor("the check boxes") {
            (0 until cards.childCount).all { cards.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).isShown }
        }
        assertEquals(false, list.binding.myToolbar.menu.findItem(R.id.action_search).isVisible)
        assertEquals(true, list.binding.myToolbar.menu.findItem(R.id.menu_share).isVisible)
        (0..1).forEach { cards.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).performClick() }
    }

    /** Taps Share and returns the permission request it makes. */
    private fun askToShare(list: PostListActivity): ShadowActivity.PermissionsRequest {
        // Under Robolectric, requestPermissions starts the REQUEST_PERMISSIONS activity, which the
        // shadow records. lastRequestedPermission then supplies the request code and names for the
        // result call.
        list.binding.myToolbar.menu.performIdentifierAction(R.id.menu_share, 0)
        val request = shadowOf(list.application).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        return shadowOf(list).lastRequestedPermission
    }

    @Test
    fun longPressShowsCheckBoxesAndShareSendsTheCheckedPhotosInOneChooser() {
        val list = openList()
        checkTwoPhotos(list)

        val asked = askToShare(list)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // The permission is granted on the shadow before onRequestPermissionsResult is called by
        // hand, so the screen's own permission check also passes.
        shadowOf(list.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it when it
        // arrives instead of reading it a second time.
        waitFor("the chooser") { shadowOf(list.application).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val images = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Two URIs are expected, one for each ticked check box.
        assertEquals(2, images.size)
        // Each is a PNG the app's file provider serves from its cache.
        images.forEach { assertTrue(File(File(list.cacheDir, "images"), it.lastPathSegment!!).length() > 0) }
    }

    @Test
    fun aRefusedStoragePermissionSharesNothing() {
        val list = openList()
        checkTwoPhotos(list)

        val asked = askToShare(list)
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Granted, the chooser comes within a second; refused, none comes in three.
        val refused = System.currentTimeMillis()
        // The wait uses the real clock, not looper time, so it lasts three actual seconds.
        waitFor("three seconds") { System.currentTimeMillis() - refused > 3000 }
        assertNull(shadowOf(list.application).nextStartedActivity)
    }

    @Test
    fun outOfStockAsksADateThenListsThatDaysOosPhotos() {
        val list = openList()
        // The OOS menu item opens a DatePickerDialog, which getLatestDialog returns.
        list.binding.myToolbar.menu.performIdentifierAction(R.id.menu_oos, 0)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date is set to three days before now. Calendar's zero-based month is the same month
        // form that updateDate takes.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picker to close") { !picker.isShowing }

        val oos = openNext(list)
        assertEquals("Out Of Stock", oos.binding.myToolbar.title)
        // Row 4, three days old, is the only OOS photo of that day; today's and yesterday's are not.
        assertEquals(listOf(4), ids(oos))
    }
}
