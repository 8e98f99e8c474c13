/*
 * Drives the photo detail screen end to end. Each test reaches the screen through openPhoto, which
 * taps a photo in the post list and then builds the activity that tap asked for. The test then
 * acts on the screen and checks its views, the stored rows, the toasts and the intents it fires.
 * The stub server from AppTest answers every load. Its minimum version and the stored user id are
 * switched mid-test to make the load-more call fail. Loads finish in background work, so checks on
 * lists and labels go through waitFor instead of asserting at once.
 */
package net.zentetro.mvvmposts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.zentetro.mvvmposts.adapter.CategoryDetailListAdapter
import net.zentetro.mvvmposts.adapter.PostListAdapter
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.ui.CategoryDetailActivity
import net.zentetro.mvvmposts.ui.FullScreenImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Opens the post list as user 101 and taps the photo with server id [id], as a user reaches the
 * photo detail screen.
 */
fun AppTest.openPhoto(id: Int): CategoryDetailActivity {
    val list = openList()
    val grid = list.binding.postList
    // The photo is found by its server id, not by position, so the test holds whatever order the
    // list is sorted in. indexOfFirst gives -1 when the id is not in the loaded list.
    val position = (grid.adapter as PostListAdapter).currentList!!.indexOfFirst { it?._id == id }
    // The grid binds holders only for rows near the screen. So the row is scrolled into view, and
    // the looper runs until its holder exists, before the image can be tapped.
    grid.scrollToPosition(position)
    waitFor("photo $id in the list") { grid.findViewHolderForAdapterPosition(position) != null }
    grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.media_image).performClick()
    // The tap only records a request to start an activity; startNext builds the requested activity
    // with the same intent.
    return startNext(list) as CategoryDetailActivity
}

class CategoryDetailTest : AppTest() {
    /**
     * This is a getter, so each use asks AppDatabase for the current instance, which AppTest
     * destroys after every test.
     */
    private val dao get() = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).postDao()
    /**
     * Downloads are checked in this folder under the public Pictures directory. The tests that
     * save nothing assert that the folder was never created.
     */
    private val instogram get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Instogram")

    /**
     * Returns the set of server ids in the shop's other-photos list; a null row maps to a null id,
     * and a missing list gives an empty set.
     */
    private fun otherPhotoIds(detail: CategoryDetailActivity) =
        (detail.findViewById<RecyclerView>(R.id.category_detail_id).adapter as CategoryDetailListAdapter)
            .currentList.orEmpty().map { it?._id }.toSet()

    /** Scrolls to the end; the framework reports the scroll on its next frame, which Robolectric does not draw. */
    private fun scrollToEnd(detail: CategoryDetailActivity) {
        val scroll = detail.findViewById<NestedScrollView>(R.id.nested_scroll)
        // Scrolls so that the content's bottom meets the view's bottom, which is the furthest
        // scroll. For example, a content bottom of 2000 and a height of 800 give y = 1200.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        // dispatchOnScrollChanged is not public, so it is called through reflection to run the
        // scroll listeners right away.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
    }

    @Test
    fun tappedPhotoShowsItsDetailAndTheShopsOtherPhotosLoadingMoreAtTheEnd() {
        val detail = openPhoto(15)
        // Before any scroll, only the shop's one other stored photo, id 10, is listed. Comparing
        // sets ignores the order of the rows.
        waitFor("the shop's other photo") { otherPhotoIds(detail) == setOf(10) }
        assertTrue(texts(detail.window.decorView).containsAll(
            listOf("Save", "Subscribe", "Green Valley Mart", "Asset code", "GE-1115", "Facings", "14", "Shop detail")))
        waitFor("the photo") { detail.findViewById<ImageView>(R.id.category_image).drawable != null }

        scrollToEnd(detail)
        // Reaching the end makes the screen fetch the next page, which adds ids 3 and 7 from the
        // server to the stored one.
        waitFor("the shop's older photos from the server") { otherPhotoIds(detail) == setOf(3, 7, 10) }
    }

    @Test
    fun loadMoreErrorsShowTheServersMessageWithItsAction() {
        val detail = openPhoto(15)
        waitFor("the shop's other photo") { otherPhotoIds(detail) == setOf(10) }

        // A minimum version above the app's own makes the server reject the next load-more with
        // its update message.
        server.setMinimumVersion("2.0")
        scrollToEnd(detail)
        waitFor("the update message") { "A new version of the app is available. Please update." in texts(detail.window.decorView) }
        tapText(detail.window.decorView, "Submit")
        // The action button opens the link that the server sent with the error.
        assertEquals("https://updates.example/app/latest", shadowOf(detail.application).nextStartedActivity.dataString)

        server.setMinimumVersion("1.0")
        // An unknown user id makes the next page fail with the server's user message. The id is
        // set back before Retry, so the retried load succeeds.
        prefs.userId = 999
        scrollToEnd(detail)
        waitFor("the server's message") { "Unknown user. Please log in again." in texts(detail.window.decorView) }
        prefs.userId = 101
        tapText(detail.window.decorView, "Retry")
        waitFor("the shop's older photos from the server") { otherPhotoIds(detail) == setOf(3, 7, 10) }
    }

    @Test
    fun saveMarksThePhotoSaved() {
        val detail = openPhoto(15)
        detail.findViewById<Button>(R.id.save_btn).performClick()
        waitFor("the saved toast") { ShadowToast.getTextOfLatestToast() == "Category Saved." }
        // The save reaches the stored row, so isSaved of photo 15 reads Y.
        assertEquals("Y", dao.findByShopTitle("Green Valley Mart").single { it._id == 15 }.isSaved)
    }

    @Test
    fun subscribeAndUnsubscribeGoThroughTheServerAndFlipTheLabel() {
        val detail = openPhoto(14) // shop 3, to which user 101 is subscribed
        val button = detail.findViewById<Button>(R.id.subcrib_btn)
        // The label starts from the stored subscription state, so a subscribed shop shows
        // Unsubscribe.
        assertEquals("Unsubscribe", button.text.toString())

        button.performClick()
        waitFor("the label to flip") { button.text.toString() == "Subscribe" }
        // All stored rows of the shop are checked, not only the tapped photo, since the flag is
        // expected to change on every one of them.
        assertTrue(dao.findByShopTitle("Northline Supermarket").all { it.isSubscribed == "N" })

        button.performClick()
        waitFor("the label to flip back") { button.text.toString() == "Unsubscribe" }
        assertTrue(dao.findByShopTitle("Northline Supermarket").all { it.isSubscribed == "Y" })
    }

    @Test
    fun downloadAsksForStorageThenSavesThePhotoUnderPicturesInstogram() {
        val detail = openPhoto(15)
        detail.findViewById<View>(R.id.download_btn).performClick()
        // Robolectric shows no permission dialog, so the test reads the recorded request and hands
        // the answer to the activity itself.
        val request = shadowOf(detail).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())

        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("File downloaded.", ShadowToast.getTextOfLatestToast())
        // The file is written in the background, so the test waits for a non-empty jpg instead of
        // checking at once.
        waitFor("the saved photo") { instogram.listFiles().orEmpty().any { it.name.endsWith(".jpg") && it.length() > 0 } }
    }

    @Test
    fun downloadWithoutNetworkShowsTheMessageAndSavesNothing() {
        val detail = openPhoto(15)
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With no active network, the download must stop with a toast before any folder is
        // created.
        shadowOf(detail.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        detail.findViewById<View>(R.id.download_btn).performClick()
        assertEquals("No network connection.", ShadowToast.getTextOfLatestToast())
        assertFalse(instogram.exists())
    }

    @Test
    fun refusedStoragePermissionSavesNothing() {
        val detail = openPhoto(15)
        detail.findViewById<View>(R.id.download_btn).performClick()
        val request = shadowOf(detail).lastRequestedPermission
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denied answer must neither show a toast nor create the folder.
        assertNull(ShadowToast.getLatestToast())
        assertFalse(instogram.exists())
    }

    @Test
    fun shareMenuSharesAScreenshot() {
        val detail = openPhoto(15)
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        val chooser = shadowOf(detail.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent, which carries the screenshot as a stream.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.norlanex.instogram.provider", image.authority)
        // The URI's last segment names the screenshot file, which must exist with content under
        // the cache's images folder.
        assertTrue(File(detail.cacheDir, "images/" + image.lastPathSegment).length() > 0)
    }

    @Test
    fun mapPictureOpensTheMapLinkAndThePhotoOpensFullScreen() {
        val detail = openPhoto(15)
        detail.findViewById<View>(R.id.map_view).performClick()
        val map = shadowOf(detail.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The map link carries the shop's stored coordinates and its name.
        assertEquals("http://maps.google.com/maps?q=18.5204,73.8567(Green Valley Mart)&iwloc=A&hl=es", map.dataString)

        detail.findViewById<View>(R.id.category_image).performClick()
        val full = startNext(detail)
        assertTrue(full is FullScreenImageActivity)
        // The full-screen screen receives an absolute URL, made of the server's base URL followed
        // by the photo's stored path.
        assertEquals(server.baseUrl() + "photos/asset_15.png", full.intent.getStringExtra("image_url"))
    }
}
