/*
 * Follows one shop through the app, starting from the detail screen of photo 14. The shop detail
 * screen is started from that screen's button, its texts and photo are checked, and its photo and
 * bottom bar are tapped. Each tap is checked only through the intent that the application's shadow
 * recorded, so none of the target screens is built except the full-screen image.
 */
package net.zentetro.mvvmposts

import android.view.View
import android.widget.ImageView
import net.zentetro.mvvmposts.ui.FullScreenImageActivity
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.ui.ShopDetailActivity
import net.zentetro.mvvmposts.utils.REQUEST_PLANOGRAM_DATA
import net.zentetro.mvvmposts.utils.REQUEST_SAVE_DATA
import net.zentetro.mvvmposts.utils.REQUEST_SUBSCRIBE_DATA
import net.zentetro.mvvmposts.utils.REQUEST_TYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShopDetailTest : AppTest() {
    @Test
    fun shopButtonShowsTheShopsPhotoNameAndInfoRowsThePhotoOpensFullScreenAndTheBarOpensTheLists() {
        val detail = openPhoto(14) // a photo of shop 3
        tapText(detail.window.decorView, "Shop detail")
        val shop = startNext(detail) as ShopDetailActivity
        assertTrue(texts(shop.window.decorView).containsAll(listOf(
            "Northline Supermarket", "Shop code", "NL-003", "Owner", "Rohit Kapoor", "Phone", "011 5550 3303")))
        val photo = shop.findViewById<ImageView>(R.id.category_image)
        waitFor("the shop's photo") { photo.drawable != null }

        // Tapping the shop's photo is expected to start FullScreenImageActivity with the shop's
        // own image URL as its image_url extra.
        photo.performClick()
        val full = startNext(shop)
        assertTrue(full is FullScreenImageActivity)
        assertEquals(server.baseUrl() + "photos/shop_3.png", full.intent.getStringExtra("image_url"))

        // Each bottom bar item must start PostListActivity with a REQUEST_TYPE extra that names
        // its list.
        for ((item, requestType) in listOf(R.id.navigation_saved to REQUEST_SAVE_DATA,
                R.id.navigation_subscribed to REQUEST_SUBSCRIBE_DATA, R.id.navigation_planogram to REQUEST_PLANOGRAM_DATA)) {
            shop.findViewById<View>(item).performClick()
            // nextStartedActivity removes each intent as it returns it, so every loop pass reads
            // the start made by its own tap.
            val next = shadowOf(shop.application).nextStartedActivity
            assertEquals(PostListActivity::class.java.name, next.component!!.className)
            assertEquals(requestType, next.getStringExtra(REQUEST_TYPE))
        }
    }
}
