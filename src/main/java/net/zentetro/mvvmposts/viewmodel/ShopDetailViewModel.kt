/*
 * Holds loading and error LiveData for a shop detail screen, with helpers that show progress while
 * clearing any error, and hide it again.
 */
package net.zentetro.mvvmposts.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi

class ShopDetailViewModel constructor(private val postDao : PostDao) : BaseViewModel() {
    @Inject
    lateinit var postApi: PostApi

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    val errorMessage: MutableLiveData<Int> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
    }

    private fun onRetrievePostListStart() {
        loadingVisibility.value = View.VISIBLE
        // Clearing the error at the start means observers must accept a null resource id.
        errorMessage.value = null
    }

    private fun onRetrievePostListFinish() {
        loadingVisibility.value = View.GONE
    }
}
