/*
 * Gives the filter screen its choice lists from PostDao: zones, image types, channel names, asset
 * names and regions within a zone. It also saves and reads FilterData rows. Every call goes
 * straight to the DAO and runs synchronously on the caller's thread.
 */
package net.zentetro.mvvmposts.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi

class FilterViewModel constructor(private val postDao: PostDao) : BaseViewModel() {
    @Inject
    lateinit var postApi: PostApi

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData<Int>()
    val errorMessage: MutableLiveData<Int> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
    }

    private fun onRetrievePostListStart() {
        loadingVisibility.value = View.VISIBLE
        errorMessage.value = null
    }

    private fun onRetrievePostListFinish() {
        loadingVisibility.value = View.GONE
    }

    fun getZoneList(): List<String> {
        return postDao.getZone()
    }

    fun getImageTypeList(): List<String> {
        return postDao.getImageType()
    }

    fun getChannelList(): List<String> {
        return postDao.getChannelName()
    }

    fun getAssetName(): List<String> {
        return postDao.getAssetName()
    }

    /**
     * Only regions that the DAO matches to the given zone are returned, so the choices change with
     * the selected zone.
     */
    fun getRegionList(zone: String): List<String> {
        return postDao.getRegionList(zone)

    }

    /**
     * Writes synchronously, so the row is stored before getFilterData is next called on the same
     * thread.
     */
    fun insertFilterData(filterData: FilterData) {
        postDao.insertFilterData(filterData)

    }

    fun getFilterData(): List<FilterData> {
        return postDao.getFilterData()
    }
}
