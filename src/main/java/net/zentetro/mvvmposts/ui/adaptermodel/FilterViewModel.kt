/*
 * Holds the title of one filter row and turns a tap on that row into a new, filtered post list.
 * bind copies the columnValue of the filter into filterTitle. A null filter leaves the previous
 * title in place. onHandleClick serializes the tapped FilterData to JSON and passes it to the list
 * screen under FILTER_QUERY.
 */
package net.zentetro.mvvmposts.ui.adaptermodel

import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.Random

import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.utils.FILTER_QUERY
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_LARGE
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_SMALL
import net.zentetro.mvvmposts.utils.THUMBNAIL_RATIO_X_LARGE
import net.zentetro.mvvmposts.utils.Utility

class FilterViewModel : BaseViewModel(){
    val filterTitle = MutableLiveData<String>()
    fun bind(filterData: FilterData?, position: Int) {
        filterData?.let {
            filterTitle.value = filterData.columnValue
        }


    }
    fun getThumbnailRatio() : String{
        val ratio = arrayOf(THUMBNAIL_RATIO, THUMBNAIL_RATIO_SMALL, THUMBNAIL_RATIO_LARGE, THUMBNAIL_RATIO_X_LARGE)
        return ratio[ Random().nextInt(ratio.size)]
    }

    fun onHandleClick(view: View,imageFilterData: FilterData) {

       val postListIntent = Intent(view.context, PostListActivity::class.java)
        // The new-task flag lets the list start even when the view's context is not an activity.
        postListIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        postListIntent.putExtra(FILTER_QUERY, Utility.toFilterJson(imageFilterData))
        view.context.startActivity(postListIntent)

    }
}
