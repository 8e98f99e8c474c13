/*
 * Backs a shop's category detail screen. It exposes a database-backed paged list of shop asset
 * images, fetches more images from the API and stores them, and marks records saved or subscribed.
 * Database and network work runs on the IO scheduler, and results arrive on the main thread; each
 * request is assigned to the shared subscription field. loadingVisibility is toggled around API
 * calls, and failures become Message values in errorMessage: either a fixed retry alert or one
 * parsed from the server's error body.
 */
package net.zentetro.mvvmposts.viewmodel

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import net.zentetro.mvvmposts.adapter.CategoryDetailListAdapter
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.PLEASE_RETRY_LATER
import net.zentetro.mvvmposts.utils.SUCCESS_OK
import net.zentetro.mvvmposts.utils.UPDATE_URL
import net.zentetro.mvvmposts.utils.Utility

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response

class CategoryDetailViewModel(private val postDao: PostDao) : BaseViewModel() {

    /**
     * This must be set before loadMoreShops or subscribeOrUnsubscribe runs, because reading an
     * uninitialized lateinit property throws.
     */
    @Inject
    lateinit var postApi: PostApi


    /**
     * Set back to true after every load-more attempt, whether it succeeds or fails.
     */
    var loading: Boolean = true
    val postListAdapter: CategoryDetailListAdapter = CategoryDetailListAdapter()
    val isCategorySaved = MutableLiveData<Boolean>()
    /**
     * Carries the image whose shop was subscribed or unsubscribed, not a boolean flag.
     */
    val isSubscribe = MutableLiveData<ShopAssetImage>()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()
    val errorMessage: MutableLiveData<Message?> = MutableLiveData()


    fun getFindByShop(assetImage: ShopAssetImage):

            LiveData<PagedList<ShopAssetImage>> {
        val dataSourceFactory = postDao.findByShop(assetImage.shopId, assetImage._id)

        // Pages hold 30 rows with placeholders enabled, so the list reports its full size and
        // unloaded slots read as null until their page arrives.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(ENABLE_PLACEHOLDERS)
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun onRetrievePostListStart() {
        loadingVisibility.value = View.VISIBLE
        errorMessage.value = null
    }

    fun onRetrievePostListFinish() {
        loadingVisibility.value = View.GONE
    }

    // Builds the request parameters from the stored filters plus the lowest matching survey id
    private fun prepareFilterParameters(assetImage: ShopAssetImage?):
            MutableMap<String, String> {

        val queryData = LinkedHashMap<String, String>()
        // Copied to a mutable list so a shop filter can be appended without touching the DAO's
        // result.
        val filters = postDao.getFilterData().toMutableList()
        for (filterData in filters) {
            queryData[filterData.columnTitle] = filterData.columnValue
        }


        if (assetImage != null) {
            // This is appended after the map is filled, so it narrows only the MIN(survey_id)
            // query; the map gets shop_id separately below.
            filters.add(FilterData("shop_id", "${assetImage.shopId}"))
        }

        val query = prepareLoadImagesQuery("SELECT MIN(survey_id) FROM shop_asset_images ", filters)
        // Example: a stored filter region=north for shop 7 gives the smallest survey_id among rows
        // where region Like north and shop_id Like 7.
        queryData["survey_id"] = postDao.getMinimumSurveyId(query).toString()

        queryData["shop_id"] = assetImage!!.shopId.toString()

        return queryData
    }

    /**
     * Each filter becomes a bound "title Like ?" term joined by AND. Two filters give "a Like ?
     * AND b Like ? AND " with args [va, vb] before Utility.removeStringFromLast is applied.
     */
    fun prepareLoadImagesQuery(query: String, filterData: List<FilterData>): SimpleSQLiteQuery {
        val whereClause = StringBuilder()
        val simpleSQLiteQuery: SimpleSQLiteQuery
        val argsList = ArrayList<String>()
        for (filter in filterData) {
            whereClause.append(filter.columnTitle + " Like ? AND ")
            argsList.add(filter.columnValue)
        }
        if (argsList.size > 0) {
            simpleSQLiteQuery = SimpleSQLiteQuery(
                query + " WHERE " + Utility.removeStringFromLast(whereClause.toString(), "AND"), argsList.toTypedArray()
            )
        } else {
            // With no filters, the query runs unchanged and has no WHERE clause.
            simpleSQLiteQuery = SimpleSQLiteQuery(query)
        }
        return simpleSQLiteQuery

    }

    private fun createJsonRequestBody(map: MutableMap<String, String>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
    }

    /**
     * Builds the parameters, calls the load-more endpoint and stores the result, showing the
     * loading indicator from subscription until the chain ends in success or error.
     */
    fun loadMoreShops(assetImage: ShopAssetImage?) {
        Log.e("request generated ", "############################################")
        // fromCallable defers reading filters from the database until subscription, so the read
        // runs on the IO scheduler set below.
        subscription = Observable.fromCallable {
            prepareFilterParameters(assetImage)
        }
            .concatMap { params ->
                postApi.loadMore(
                    App.prefs?.userId.toString(), "1.6",
                    App.prefs?.imeiNumber.toString(), createJsonRequestBody(params)
                )
                    .concatMap { apiList ->

                        if (apiList.code() == SUCCESS_OK) {
                            // Stores the returned images in one DAO transaction. Non-OK responses
                            // are still emitted downstream, so the success callback runs for them
                            // too.
                            postDao.insertAndDeleteInTransaction(apiList.body())

                        } else {
                            onHandleNetworkError(apiList)
                        }
                        Observable.just(apiList)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart() }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                { result -> onSuccessLoadMore(result.body()) },
                { throwable -> onHandleNetwork(throwable) }
            )

    }

    private fun onSuccessLoadMore(result: List<ShopAssetImage>?) {
        loading = true
    }

    private fun onHandleNetwork(throwable: Throwable) {
        loading = true
        errorMessage.postValue(
            Message(
                1, "Alert",
                PLEASE_RETRY_LATER
            )
        )
    }

    internal fun onHandleNetworkError(listResponse: Response<List<ShopAssetImage>>) {
        // A response body can be read only once, so it is read here as a string and then parsed as
        // a Message JSON.
        val errorBody = listResponse.errorBody()!!.string()
        // A missing header yields null, which is what gets stored.
        App.prefs!!.setUpdateURL(listResponse.headers().get(UPDATE_URL))
        // postValue is used because this runs inside the chain on the IO thread.
        errorMessage.postValue(Gson().fromJson(errorBody, Message::class.java))
    }

    fun updateSavedRecord(assetImage: ShopAssetImage) {

        subscription = Observable.fromCallable {
            postDao.markCategorySaved(assetImage._id, "Y")

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleSavedData() },
                { throwable -> handleError(throwable) }
            )
    }

    private fun handleSavedData() {
        isCategorySaved.value = true
    }

    private fun handleError(t: Throwable) {
        errorMessage.postValue(Message(1, "Alert", PLEASE_RETRY_LATER))
    }

    fun subscribeOrUnsubscribe(assetImage: ShopAssetImage, active: String) {


        subscription = postApi.subscribe(
            App.prefs?.userId.toString(), "1.6",
            App.prefs?.imeiNumber.toString(), createJsonRequestBody("shopId" to assetImage.shopId.toString(), "active" to active)
        )
            .concatMap {
                // Non-OK responses are also emitted, so handleSubscribeData still fires after an
                // error message has been posted.
                if (it.code() == SUCCESS_OK) {
                    postDao.markSubscribeOrUnsubscribe(assetImage.shopId, active)
                } else {
                    handleErrorHandling(it)
                }
                Observable.just(it)


            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart() }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                { result -> handleSubscribeData(result.body(), assetImage) },
                { throwable -> handleError(throwable) }
            )
    }

    private fun handleErrorHandling(response: Response<Message>) {
        val errorBody = response.errorBody()!!.string()
        App.prefs!!.setUpdateURL(response.headers().get(UPDATE_URL))
        errorMessage.postValue(Gson().fromJson(errorBody, Message::class.java))
    }

    /**
     * Example: shopId 42 and active "Y" produce a JSON object with the string values "42" and "Y".
     */
    private fun createJsonRequestBody(vararg params: Pair<String, String>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), JSONObject(
                mapOf(*params)

            ).toString()
        )
    }

    private fun handleSubscribeData(message: Message?, assetImage: ShopAssetImage) {
        // The server message is ignored; observers only learn which image's shop changed.
        isSubscribe.value = assetImage
    }

    companion object {
        private const val ENABLE_PLACEHOLDERS = true
        private const val PAGE_SIZE = 30
    }
}
