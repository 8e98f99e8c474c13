/*
 * Holds the display state of one post cell as LiveData and routes a tap on that cell. bind fills
 * the holders from a ShopAssetImage, or resets them to blank defaults when the item is null. Views
 * read the values through getters that return the mutable holders themselves, so bind must run
 * before those values are used. onHandleClick sends planogram images to a full-screen viewer and
 * every other type to the detail screen, with the whole item attached.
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

class PostViewModel: BaseViewModel() {
    private val imageUrl = MutableLiveData<String>()
    private val thumbnailRatio = MutableLiveData<String>()
    private val shopName = MutableLiveData<String>()
    private val categoryName = MutableLiveData<String>()
    private val startEndTime = MutableLiveData<String>()
    private val bottomInfoPanelVisibility = MutableLiveData<Int>()
    private val shopId = MutableLiveData<Int>()
    private val checkShowHide = MutableLiveData<Int>()
    private val checkUncheck = MutableLiveData<Int>()

    /**
     * A path containing "http" anywhere is used unchanged. Any other path gets the fixed upload
     * host and a double slash in front, so "a/b.jpg" becomes host + "//a/b.jpg". When post is
     * non-null, assetFullImg must be non-null, or the !! throws.
     */
    fun bind(post: ShopAssetImage?, position: Int) {
        post?.let {
            if (it.assetFullImg!!.contains("http")) {
                    imageUrl.value = it.assetFullImg
            } else {
                    imageUrl.value = "http://upload.assets.example//"+ it.assetFullImg
            }
            // The ratio is drawn at random on every bind, so the same post can take a different
            // cell shape when it is rebound.
            thumbnailRatio.value = getThumbnailRatio()
            shopName.value = it.shopName
            // The label joins the visit datetime and the image type with a dash: a visit value "V"
            // and a type "T" give "V-T".
            categoryName.value = it.visitDatetime+"-"+it.imageType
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

    fun getStartEndTime() : MutableLiveData<String>{
        return startEndTime
    }

    /**
     * Returns one of the four ratio constants with equal chance, using a fresh Random on each
     * call.
     */
    fun getThumbnailRatio() : String{
        val ratio = arrayOf(THUMBNAIL_RATIO, THUMBNAIL_RATIO_SMALL, THUMBNAIL_RATIO_LARGE, THUMBNAIL_RATIO_X_LARGE)
        return ratio[ Random().nextInt(ratio.size)]
    }

    /**
     * Only an imageType equal to PLANOGRAM leads to the full-screen branch. Every other type,
     * including null, opens the detail screen.
     */
    fun onHandleClick(view: View,shopAssetImage: ShopAssetImage) {
        if(shopAssetImage.imageType == PLANOGRAM){
                val fullScreenImageIntent = Intent(view.context, FullScreenImageActivity::class.java)
                // The same prefix rule as in bind keeps the full-screen URL equal to the one shown
                // in the cell.
                if (shopAssetImage.assetFullImg!!.contains("http")) {
                    fullScreenImageIntent.putExtra(IMAGE_URL, shopAssetImage.assetFullImg)
                } else {
                    fullScreenImageIntent.putExtra(IMAGE_URL, "http://upload.assets.example//"+ shopAssetImage.assetFullImg)
                }
                Utility.fullScreenImage(view.context,fullScreenImageIntent)
        }else{
           val categoryDetailIntent = Intent(view.context, CategoryDetailActivity::class.java)
            // The item is passed as an extra, so ShopAssetImage must be a type that putExtra
            // accepts, such as Parcelable or Serializable.
            categoryDetailIntent.putExtra(ASSET_IMAGE_BO, shopAssetImage)
            view.context.startActivity(categoryDetailIntent)
        }
    }
}
