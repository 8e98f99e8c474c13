/*
 * Loads shop locations from the local DAO and exposes them as map marker items, with loading and
 * error state, through LiveData. Both getShopLocations overloads run the query on the IO scheduler
 * and show progress on subscribe. Back on the main thread, they either convert rows through
 * handleMapDataResponse or report a retry message through handleError.
 */
package net.zentetro.mvvmposts.viewmodel

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.bo.ShopItem
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi

class MapViewModel constructor(private val postDao : PostDao) : BaseViewModel() {
    @Inject
    lateinit var postApi: PostApi

    /**
     * Holds View.VISIBLE or View.GONE for binding to a progress indicator.
     */
    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    val errorMessage: MutableLiveData<Int> = MutableLiveData()

    val shopItem : MediatorLiveData<List<ShopItem>> = MediatorLiveData()

    private fun startProgressBar() {
        loadingVisibility.value = View.VISIBLE
        // Clearing here removes a stale retry message when a new load starts, so observers must
        // accept null.
        errorMessage.value = null
    }

    private fun stopProgressBar() {
        loadingVisibility.value = View.GONE
    }

    fun getShopLocations(){
        // fromCallable defers the query until subscription, so it runs on the IO thread rather
        // than the caller's.
        subscription = Observable.fromCallable{postDao.getShopLocation()}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { startProgressBar()}
            .subscribe(
                { result -> handleMapDataResponse(result) },
                { error -> handleError(error) }
            )
    }

    /**
     * Same pipeline as the no-argument overload, with the DAO query narrowed by shopId.
     */
    fun getShopLocations(shopId : Int){
        subscription = Observable.fromCallable{postDao.getShopLocation(shopId)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { startProgressBar() }
            .subscribe(
                { result -> handleMapDataResponse(result) },
                { error -> handleError(error) }
            )
    }

    /**
     * Runs on the main thread because of observeOn. Every row needs a non-null latitude and
     * longitude, or it throws before anything is posted and handleError reports it. An empty
     * result posts an empty list.
     */
    private fun handleMapDataResponse(list : List<ShopAssetImage>){
        val tempList : ArrayList<ShopItem> = ArrayList()
        list.forEach{
            tempList.add(ShopItem(LatLng(it.latitude!!.toDouble(),it.longitude!!.toDouble()),it.shopName,it.address))
        }
        // postValue delivers asynchronously, so loadingVisibility may reach GONE before observers
        // receive the list.
        shopItem.postValue(tempList)
        stopProgressBar()
    }

    private fun handleError(exception : Throwable){
        stopProgressBar()
        // The throwable is not inspected, so every failure maps to the same message.
        errorMessage.value = R.string.retry_later
    }
}
