/*
 * Holds the display state of one image cell as LiveData and routes a tap on that cell. bind fills
 * every holder from a ShopAssetImage, or resets them all to blank defaults when the item is null.
 * Views read the values through getters that return the mutable holders themselves. The holders
 * have no value until bind has run. onHandleClick opens planogram images full screen and sends
 * every other image type to the detail screen.
 */
package net.zentetro.mvvmposts.ui.adaptermodel

import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.Random

import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.ui.CategoryDetailActivity
import net.zentetro.mvvmposts.ui.FullScreenImageActivity
import net.zentetro.mvvmposts.utils.ASSET_IMAGE_BO
import net.zentetro.mvvmposts.utils.CHECKBOX_HIDDEN
import net.zentetro.mvvmposts.utils.CHECKBOX_UN_CHECKED
import net.zentetro.mvvmposts.utils.IMAGE_URL
import net.zentetro.mvvmposts.utils.PLANOGRAM
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_LARGE
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_SMALL
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_X_LARGE
import net.zentetro.mvvmposts.utils.Utility

class CategoryViewModel: BaseViewModel() {
    private val imageUrl = MutableLiveData<String>()
    private val thumbnailRatio = MutableLiveData<String>()
    private val shopName = MutableLiveData<String>()
    private val categoryName = MutableLiveData<String>()
    private val bottomInfoPanelVisibility = MutableLiveData<Int>()
    private val shopId = MutableLiveData<Int>()
    private val checkShowHide = MutableLiveData<Int>()
    private val checkUncheck = MutableLiveData<Int>()

    /**
     * A path that contains "http" anywhere is used as it is. Any other path is appended to the
     * fixed upload host after a double slash, so "a/b.jpg" becomes host + "//a/b.jpg". When post
     * is non-null, assetFullImg must also be non-null, or the !! throws.
     */
    fun bind(post: ShopAssetImage?, position: Int) {
        post?.let {
            if (it.assetFullImg!!.contains("http")) {
                    imageUrl.value = it.assetFullImg!!
            } else {
                    imageUrl.value = "http://upload.assets.example//"+ it.assetFullImg!!
            }
            // The ratio is drawn again on every bind, so rebinding the same item can give its cell
            // a different shape.
            thumbnailRatio.value = getThumbnailRatio()
            shopName.value = it.assetName
            // The categoryName holder is filled with the visit datetime of the item, not with any
            // category field.
            categoryName.value = it.visitDatetime
            bottomInfoPanelVisibility.value = View.VISIBLE
            shopId.value = it.shopId
            checkShowHide.value = it.checkBoxShowHide
            checkUncheck.value = it.checkBoxStatus
        }?: run{
            imageUrl.value = ""
            thumbnailRatio.value = getThumbnailRatio()
            shopName.value = ""
            categoryName.value = ""
            bottomInfoPanelVisibility.value = View.VISIBLE
            shopId.value = -1
            checkShowHide.value = CHECKBOX_HIDDEN
            checkUncheck.value = CHECKBOX_UN_CHECKED
        }
    }

    fun getCheckShowHide() : MutableLiveData<Int>{
        return checkShowHide
    }

    fun getCheckUncheck() : MutableLiveData<Int>{
        return checkUncheck
    }

    fun getImageUrl() : MutableLiveData<String>{
        return imageUrl
    }

    fun getRatio() : MutableLiveData<String>{
        return thumbnailRatio
    }

    fun getShopName() : MutableLiveData<String>{
        return shopName
    }

    fun getCategoryName() : MutableLiveData<String>{
        return categoryName
    }

    fun getVisibility() : MutableLiveData<Int>{
        return bottomInfoPanelVisibility
    }

    fun getShopId() : MutableLiveData<Int>{
        return shopId
    }

    /**
     * Picks one of the four ratio constants with equal chance, using a new Random on each call.
     */
    fun getThumbnailRatio() : String{
        val ratio = arrayOf(THUMBNAIL_RATIO, THUMBNAIL_RATIO_SMALL, THUMBNAIL_RATIO_LARGE, THUMBNAIL_RATIO_X_LARGE)
        return ratio[ Random().nextInt(ratio.size)]
    }

    /**
     * Chooses between two screens by imageType. Only an exact match with PLANOGRAM goes full
     * screen.
     */
    fun onHandleClick(view: View,shopAssetImage: ShopAssetImage) {
        if(shopAssetImage.imageType == PLANOGRAM){
            val fullScreenImageIntent = Intent(view.context, FullScreenImageActivity::class.java)
            // The URL is built with the same prefix rule as in bind, so the full-screen view gets
            // the same address as the thumbnail.
            if (shopAssetImage.assetFullImg!!.contains("http")) {
                fullScreenImageIntent.putExtra(IMAGE_URL, shopAssetImage.assetFullImg)
            } else {
                fullScreenImageIntent.putExtra(IMAGE_URL, "http://upload.assets.example//"+ shopAssetImage.assetFullImg)
            }
            // This opening goes through Utility.fullScreenImage rather than startActivity
            // directly.
            Utility.fullScreenImage(view.context,fullScreenImageIntent)
        }else{
            val categoryDetailIntent = Intent(view.context, CategoryDetailActivity::class.java)
            // The whole item travels as an extra, so ShopAssetImage must be a type that putExtra
            // accepts, such as Parcelable or Serializable.
            categoryDetailIntent.putExtra(ASSET_IMAGE_BO, shopAssetImage)
            view.context.startActivity(categoryDetailIntent)
        }
    }
}
