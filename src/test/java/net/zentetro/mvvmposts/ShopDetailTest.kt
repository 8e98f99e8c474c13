package net.zentetro.mvvmposts

import android.widget.ImageView
import net.zentetro.mvvmposts.ui.FullScreenImageActivity
import net.zentetro.mvvmposts.ui.ShopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopDetailTest : AppTest() {
    @Test
    fun shopButtonShowsTheShopsPhotoNameAndInfoRowsAndThePhotoOpensFullScreen() {
        val detail = openPhoto(14) // a photo of shop 3
        tapText(detail.window.decorView, "Shop detail")
        val shop = startNext(detail) as ShopDetailActivity
        assertTrue(texts(shop.window.decorView).containsAll(listOf(
            "Northline Supermarket", "Shop code", "NL-003", "Owner", "Rohit Kapoor", "Phone", "011 5550 3303")))
        val photo = shop.findViewById<ImageView>(R.id.category_image)
        waitFor("the shop's photo") { photo.drawable != null }

        photo.performClick()
        val full = startNext(shop)
        assertTrue(full is FullScreenImageActivity)
        assertEquals(server.baseUrl() + "photos/shop_3.png", full.intent.getStringExtra("image_url"))
    }
}
