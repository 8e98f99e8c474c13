/*
 * Keeps a local table of shop asset images in step with a remote API and exposes it to the UI as
 * paged lists, filter choices, a loading flag and error messages. Network loads run on an IO
 * scheduler, pass successful bodies to postDao.insertAndDeleteInTransaction, then deliver results
 * on the main thread to filterListAdapter and the LiveData fields. Active filters are stored as
 * column title and value rows; prepareLoadImagesQuery turns them into a WHERE clause shared by the
 * paged source, the distinct-value lookups and the request parameters. Each stream is assigned to
 * the inherited subscription field. loadDataFromNetwork picks a local filter load or a download
 * from the row count.
 */
package net.zentetro.mvvmposts.viewmodel

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.SearchView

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

import net.zentetro.mvvmposts.adapter.FilterListAdapter
import net.zentetro.mvvmposts.adapter.PostListAdapter
import net.zentetro.mvvmposts.base.BaseViewModel
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.ImageFilterData
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.model.dao.PostDao
import net.zentetro.mvvmposts.network.PostApi
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.NO_DATA_AVAILABLE
import net.zentetro.mvvmposts.utils.PLEASE_RETRY_LATER
import net.zentetro.mvvmposts.utils.SUCCESS_OK
import net.zentetro.mvvmposts.utils.UPDATE_URL
import net.zentetro.mvvmposts.utils.Utility

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

/**
 * postDao arrives through the constructor but postApi is field-injected, so injection must happen
 * before any network method runs; reading the lateinit postApi earlier throws
 * UninitializedPropertyAccessException.
 */
class PostListViewModel(internal val postDao: PostDao) : BaseViewModel() {
    @Inject
    lateinit var postApi: PostApi

    /**
     * Created once in init and handed to the view; every filter list produced by the streams below
     * ends up in filterListAdapter.
     */
    val postListAdapter: PostListAdapter
    val filterListAdapter: FilterListAdapter

    // The bindable variables. 
    val loadingVisibility: MutableLiveData<Int>
    /**
     * Cleared to null when each stream starts, then set to a Message parsed from a server error
     * body or to a fixed alert. Some paths use value, which needs the main thread, and others
     * postValue, which may be called from any thread.
     */
    val errorMessage: MutableLiveData<Message>

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these fields
     * exist before errorClickListener, the paged lists and any stream touch them.
     */
    init {
        this.postListAdapter = PostListAdapter()
        this.filterListAdapter = FilterListAdapter()
        this.loadingVisibility = MutableLiveData()
        this.errorMessage = MutableLiveData()
    }

    // The click listener for error layout.
    val errorClickListener = View.OnClickListener { loadPosts() }

    /**
     * Built on first read only: a paged list over postDao.getAll with PAGE_SIZE rows per page and
     * placeholders on.
     */
    val allImagesList: LiveData<PagedList<ShopAssetImage>> by lazy {
        LivePagedListBuilder(
            postDao.getAll(),
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(ENABLE_PLACEHOLDERS).build()
        ).build()
    }

    /**
     * The filter query is built once, from the filter rows stored at the moment of first read, and
     * lazy caches the result. Later filter changes do not rebuild this query. getFilterData runs
     * on whichever thread first reads the property.
     */
    val imagesDataOnCondition: LiveData<PagedList<ShopAssetImage>> by lazy {
        LivePagedListBuilder(
            postDao.getImageDataBasedOnFilterDataSource(
                prepareLoadImagesQuery("SELECT * FROM shop_asset_images", postDao.getFilterData())
            ),
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(ENABLE_PLACEHOLDERS).build()
        ).build()
    }

    /**
     * Load posts from API.
     */
    fun loadPosts() {
        // The body is a JSON object with startDate and endDate, filled from
        // Utility.getCurrentDate(1) and getCurrentDate(0). If App.prefs is null, the safe call
        // yields null and toString() turns it into the text "null".
        subscription = postApi.getPosts(
            userId = App.prefs?.userId.toString(),
            version = "1.6",
            imei = App.prefs?.imeiNumber.toString(),
            body = createJsonRequestBody("startDate" to Utility.getCurrentDate(1), "endDate" to Utility.getCurrentDate(0))
        )
            .concatMap { apiPostList ->
                if (apiPostList.code() == SUCCESS_OK) {
                    // This runs inside concatMap, upstream of observeOn, so the DAO write stays
                    // off the main thread.
                    postDao.insertAndDeleteInTransaction(apiPostList.body())
                } else {
                    // The error is posted, but the stream does not stop here: it still goes on to
                    // emit ImageFilterData with a null body.
                    handleErrorHandling(apiPostList)
                }


                // loadFilterData queries the DAO, so it is computed here on the background thread.
                // onRetrievePostListSuccess later uses only its filter part.
                Observable.just(ImageFilterData(apiPostList.body(), loadFilterData()))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({
                // doOnSubscribe runs on the thread that calls loadPosts, and
                // onRetrievePostListStart uses setValue, so loadPosts must be called from the main
                // thread.
                onRetrievePostListStart()
            })
            .doOnTerminate({
                // Placed after observeOn, so it runs on the main thread on both completion and
                // error, hiding the spinner either way.
                onRetrievePostListFinish()
            })
            .subscribe(
                { result: ImageFilterData -> onRetrievePostListSuccess(result) },
                {
                    error ->
                    onHandleNetwork(error)
                })
    }

    /**
     * Load client OOS images from API.
     */
    fun loadClientOOS() {
        // Same pipeline as loadPosts, but the body carries a single date from getCurrentDate(0)
        // plus the userId.
        subscription = postApi.getClientOOS(
            userId = App.prefs?.userId.toString(),
            version = "1.6",
            imei = App.prefs?.imeiNumber.toString(),
            body = createJsonRequestBody("date" to Utility.getCurrentDate(0),"userId" to App.prefs?.userId.toString())
        )
            .concatMap { apiPostList ->
                if (apiPostList.code() == SUCCESS_OK) {
                    postDao.insertAndDeleteInTransaction(apiPostList.body())
                } else {

                    handleErrorHandling(apiPostList)
                }


                Observable.just(ImageFilterData(apiPostList.body(), loadFilterData()))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({
                onRetrievePostListStart()
            })
            .doOnTerminate({
                onRetrievePostListFinish()
            })
            .subscribe(
                { result: ImageFilterData -> onRetrievePostListSuccess(result) },
                {
                        error ->
                    onHandleNetwork(error)
                })
    }

    /**
     * The error body is read once, because OkHttp's string() consumes it. The UPDATE_URL header
     * goes to prefs, stored as null when absent. If errorBody() or App.prefs is null, the !!
     * throws inside concatMap; the stream then errors and onHandleNetwork posts the generic retry
     * message.
     */
    internal fun handleErrorHandling(listResponse: Response<List<ShopAssetImage>>) {
        val errorBody = listResponse.errorBody()!!.string()
        App.prefs!!.updateURL = listResponse.headers()[UPDATE_URL]
        // Called from a background thread inside the stream.
        errorMessage.postValue(Gson().fromJson(errorBody, Message::class.java))
    }

    /**
     * Reads the filter choices for the whole table on IO and hands them to the adapter.
     * loadDataFromNetwork takes this path when rows already exist.
     */
    fun loadFilter() {
        subscription = Observable.fromCallable { loadFilterData() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({
                onRetrievePostListStart()
            })
            .doOnTerminate({
                onRetrievePostListFinish()
            })
            .subscribe(
                { result -> onRetrieveFilterList(result) },
                { error -> onRetrievePostListError(error) }
            )
    }


    /**
     * Uses setValue, so it is only valid on the main thread; callers reach it through
     * doOnSubscribe on their own thread.
     */
    private fun onRetrievePostListStart() {
        loadingVisibility.value = View.VISIBLE
        errorMessage.value = null
    }

    /**
     * Only hides the spinner; any error message already set stays visible.
     */
    private fun onRetrievePostListFinish() {
        loadingVisibility.value = View.GONE
    }

    /**
     * The !! throws if filterData is null. filterNotNull drops null entries before the adapter
     * sees them.
     */
    private fun onRetrievePostListSuccess(imageFilterData: ImageFilterData) {
        filterListAdapter.updateFilterList(imageFilterData.filterData!!.filterNotNull())

    }

    private fun onRetrievePostListSuccess(postList: List<ShopAssetImage>) {


    }

    /**
     * Receives the extra filter columns computed by loadFilterDataFromSubSet.
     */
    private fun onRetrieveSubSetListSuccess(filterList: List<FilterData>) {
        filterListAdapter.updateFilterList(filterList)

    }

    /**
     * An HttpException carries the server response, so its error body is parsed into the shown
     * Message. Any other failure, such as no connection or a thrown !!, becomes the fixed retry
     * alert.
     */
    private fun onHandleNetwork(exception: Throwable) {
        if (exception is HttpException) {
            val errorBody = exception.response()!!.errorBody()!!.string()
            errorMessage.value = Gson().fromJson(errorBody, Message::class.java)
        } else {
            errorMessage.postValue(Message(1, "Alert", PLEASE_RETRY_LATER))
        }
    }

    /**
     * Logs with an empty tag, hides the spinner itself, and posts the retry alert.
     */
    private fun onRetrievePostListError(exception: Throwable) {
        Log.i("", exception.message + "")
        loadingVisibility.value = View.GONE
        errorMessage.postValue(Message(1, "Alert", PLEASE_RETRY_LATER))

    }

    /**
     * A null list is ignored. A non-empty list recomputes the filter choices from the filtered
     * subset. An empty list posts NO_DATA_AVAILABLE; for example, zero rows after an empty server
     * reply ends at the alert.
     */
    private fun searchShopResponse(isNetworkRequestRequired: Boolean, imagesList: List<ShopAssetImage>?) {
        if (imagesList != null) {
            if (imagesList.size > 0) {
                loadingVisibility.value = View.GONE
                loadFilterImages(isNetworkRequestRequired)
            } else {
                loadingVisibility.value = View.GONE
                errorMessage.postValue(Message(1, "Alert", NO_DATA_AVAILABLE))

            }
        }
    }

    /**
     * For each of zone, region, asset_name, channel_name and image_type that no active filter
     * already names, this lists the distinct values among the rows matching the stored filters.
     * Example: with filter zone=North, zone is skipped; region giving [A, B] adds two entries,
     * while asset_name giving [X] adds none. The parameter only decides which columns to skip; the
     * queries reread postDao.getFilterData(). It blocks, so it must run off the main thread.
     */
    fun loadFilterDataFromSubSet(filterData: List<FilterData>): List<FilterData> {
        var isZone = false
        var isImageType = false
        var isChannelName = false
        var isAssetName = false
        var isRegion = false
        val list = mutableListOf<FilterData>()
        for (filter in filterData) {
            if (filter.columnTitle.equals("zone")) {
                isZone = true
            }
            if (filter.columnTitle.equals("region")) {
                isRegion = true

            }
            if (filter.columnTitle.equals("asset_name")) {
                isAssetName = true
            }
            if (filter.columnTitle.equals("channel_name")) {
                isChannelName = true
            }
            if (filter.columnTitle.equals("image_type")) {
                isImageType = true
            }
        }
        if (!isZone) {
            val zoneList = postDao.getFilterSubSet(
                prepareLoadImagesQuery("SELECT DISTINCT  zone FROM shop_asset_images ", postDao.getFilterData())
            )
            // A column with one distinct value or none cannot narrow the result, so it is offered
            // only when there are at least two values.
            if (zoneList.size > 1) {
                for (zone in zoneList) {
                    list.add(FilterData("zone", zone))
                }
            }
        }
        if (!isRegion) {
            val regionList = postDao.getFilterSubSet(
                prepareLoadImagesQuery("SELECT DISTINCT  region FROM shop_asset_images ", postDao.getFilterData())
            )
            if (regionList.size > 1) {
                for (region in regionList) {
                    list.add(FilterData("region", region))
                }
            }
        }
        if (!isAssetName) {
            val assetNameList = postDao.getFilterSubSet(
                prepareLoadImagesQuery("SELECT DISTINCT  asset_name FROM shop_asset_images ", postDao.getFilterData())
            )
            if (assetNameList.size > 1) {
                for (assetName in assetNameList) {
                    list.add(FilterData("asset_name", assetName))
                }
            }
        }
        if (!isChannelName) {
            val channelNameList = postDao.getFilterSubSet(
                prepareLoadImagesQuery("SELECT DISTINCT  channel_name FROM shop_asset_images ", postDao.getFilterData())
            )
            if (channelNameList.size > 1) {
                for (channelName in channelNameList) {
                    list.add(FilterData("channel_name", channelName))
                }
            }
        }
        if (!isImageType) {
            val imageTypeList = postDao.getFilterSubSet(
                prepareLoadImagesQuery("SELECT DISTINCT  image_type FROM shop_asset_images ", postDao.getFilterData())
            )
            if (imageTypeList.size > 1) {
                for (imageType in imageTypeList) {
                    list.add(FilterData("image_type", imageType))
                }
            }
        }


        return list
    }

    /**
     * Unlike loadFilterDataFromSubSet, this uses unfiltered DAO getters over the whole table. The
     * result is grouped by column in a fixed order: zone, region, asset_name, channel_name,
     * image_type. Each column is kept only if it has more than one value, so a table with one zone
     * contributes no zone entries.
     */
    fun loadFilterData(): List<FilterData> {
        val list = mutableListOf<FilterData>()
        val zoneList = postDao.getZone()
        if (zoneList.size > 1) {
            for (zone in zoneList) {
                list.add(FilterData("zone", zone))
            }
        }
        val regionList = postDao.getRegion()
        if (regionList.size > 1) {
            for (region in regionList) {
                list.add(FilterData("region", region))
            }
        }

        val assetNameList = postDao.getAssetName()
        if (assetNameList.size > 1) {
            for (assetName in assetNameList) {
                list.add(FilterData("asset_name", assetName))
            }
        }
        val channelNameList = postDao.getChannelName()
        if (channelNameList.size > 1) {
            for (channelName in channelNameList) {
                list.add(FilterData("channel_name", channelName))
            }
        }
        val imageTypeList = postDao.getImageType()
        if (imageTypeList.size > 1) {
            for (imageType in imageTypeList) {
                list.add(FilterData("image_type", imageType))
            }
        }
        return list
    }

    /**
     * The insert and deleteOOSImages run synchronously on the caller's thread before any stream
     * starts. With the flag false, searchOOSImages does nothing, so only these two DAO calls take
     * effect.
     */
    fun insertFilterOOSData(isNetworkRequestRequired: Boolean, filterData: FilterData) {
        postDao.insertFilterData(filterData)
        postDao.deleteOOSImages()
        searchOOSImages(isNetworkRequestRequired)

    }

    /**
     * With the flag set, searchImages reloads the matching rows and may fetch from the server.
     * Without it, only the remaining filter choices are recomputed from local data.
     */
    fun insertFilterData(isNetworkRequestRequired: Boolean, filterData: FilterData) {
        postDao.insertFilterData(filterData)
        if (isNetworkRequestRequired) {
            searchImages(isNetworkRequestRequired)
        } else {
            loadFilterImages(isNetworkRequestRequired)

        }


    }

    /**
     * Create a RequestBody.
     */
    private fun createJsonRequestBody(vararg params: Pair<String, String>)
            = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),  JSONObject(mapOf(*params)).toString())


    /**
     * Each filter becomes "column Like ? AND " and its value is added as a bound argument; column
     * titles go into the SQL text as they are. Example: zone=North and region=East on "SELECT *
     * FROM shop_asset_images" give "zone Like ? AND region Like ? AND ", with the last AND
     * stripped by Utility.removeStringFromLast, and args [North, East]. Because matching uses LIKE
     * with no wildcards added, a % or _ in a value acts as a wildcard.
     */
    fun prepareLoadImagesQuery(mainQuery: String, filterData: List<FilterData>): SimpleSQLiteQuery {
        val searchPattern = StringBuilder()
        val argsQuery = StringBuilder()
        val args = mutableListOf<String>()


        for (filter in filterData) {
            searchPattern.append(filter.columnTitle + " Like ? AND ")
            args.add(filter.columnValue)
        }
        val argsArray = args.toTypedArray()
        val query: SimpleSQLiteQuery
        if (args.isNotEmpty()) {
            query = SimpleSQLiteQuery(
                mainQuery + " WHERE " + Utility.removeStringFromLast(
                    searchPattern.toString(),
                    "AND"
                ), argsArray
            )
        } else {
            // With no filters there is no WHERE clause and no bind arguments, so an empty filter
            // list selects every row.
            query = SimpleSQLiteQuery(mainQuery, null)
        }

        return query
    }

    /**
     * Computes the remaining filter choices from the filtered subset on IO and sends them to
     * filterListAdapter on the main thread.
     */
    fun loadFilterImages(isNetworkRequestRequired: Boolean) {
        subscription = Observable.fromCallable { loadFilterDataFromSubSet(postDao.getFilterData()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({
                onRetrievePostListStart()
            })
            .doOnTerminate({
                onRetrievePostListFinish()
            })
            .subscribe(
                { result -> onRetrieveSubSetListSuccess(result) },
                { error -> onRetrievePostListError(error) }
            )
    }

    private fun onRetrieveFilterList(filterData: List<FilterData>) {

        filterListAdapter.updateFilterList(filterData)
    }

    /**
     * This and the following small DAO wrappers run synchronously on the calling thread, unlike
     * the stream-based methods.
     */
    fun deleteMainDataTable() {
        postDao.deleteMainData()
    }

    fun updateCheckBoxStatus(id: Int, checkBoxStatus: Int) {
        postDao.updateCheckStatus(id, checkBoxStatus)
    }

    fun updateCheckBoxStatus(checkBoxStatus: Int) {
        postDao.updateCheckStatusAll(checkBoxStatus)
    }

    fun updateCheckBoxShowHide(checkBoxShowHide: Int): Int {
        return postDao.updateCheckBoxShowHide(checkBoxShowHide)
    }

    fun getUrlList(): List<String> {
        return postDao.getImageUrl()
    }

    /**
     * Deletes stored filters by column title only, so every filter on that column is removed
     * whatever its value. The success callback is empty, so neither adapter is refreshed here.
     */
    fun deleteFilter(filterData: FilterData) {
        subscription = Observable.fromCallable { postDao.deleteFilterByColumn(filterData.columnTitle) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { error -> onRetrievePostListError(error) }
            )
    }

    /**
     * Clears every stored filter synchronously on the caller's thread.
     */
    fun deleteFilter() {
        postDao.deleteFilter()
    }

    /**
     * The cursor is built on IO and handed to the SearchView on the main thread, because changing
     * the suggestions adapter touches the view.
     */
    fun getSearchResults(searchText: String, searchView: SearchView) {
        subscription = Observable.fromCallable { postDao.getShopCursor(searchText) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> handleResults(result, searchView) })
    }

    fun handleResults(cursor: Cursor, searchView: SearchView) {
        // changeCursor closes the previous search's cursor.
        searchView.getSuggestionsAdapter().changeCursor(cursor)

    }

    /**
     * Does nothing unless the flag is true, so the flag check inside concatMap always sees true.
     * Stored rows matching the filters are emitted as they are. Only when none match is loadMore
     * called and its body stored and emitted; searchShopResponse then handles the list.
     */
    fun searchImages(isNetworkRequestRequired: Boolean) {
        if (isNetworkRequestRequired) {
            subscription = Observable.fromCallable {
                postDao.getImageDataBasedOnFilter(
                    prepareLoadImagesQuery("SELECT * FROM shop_asset_images", postDao.getFilterData())
                )
            }
                .concatMap { dbPostList ->
                    // Nothing matches locally: fetch more from the server.
                    if (dbPostList.isEmpty() && isNetworkRequestRequired) {
                        // Built here, upstream of observeOn, because it runs DAO queries.
                        val requestParameter = prepareFilterRequestParameters()
                        postApi.loadMore(
                            userId = App.prefs?.userId.toString(),
                            version = "1.6",
                            imei = App.prefs?.imeiNumber.toString(),
                            body = createJsonRequestBody(requestParameter)
                        )
                            .concatMap { apiList ->
                                if (apiList.code() == SUCCESS_OK) {
                                    postDao.insertAndDeleteInTransaction(apiList.body())
                                } else {

                                    handleErrorHandling(apiList)
                                }
                                // A non-200 reply has no body: the stream then ends without an
                                // item, leaving the message that handleErrorHandling posted.
                                apiList.body()?.let { Observable.just(it) } ?: Observable.empty()
                            }
                    } else {
                        // Local matches exist, so no network call is made.
                        Observable.just(dbPostList)
                    }

                }
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnSubscribe({
                    onRetrievePostListStart()
                }

                )
                .doOnTerminate({
                    onRetrievePostListFinish()
                })
                .subscribe(
                    { result -> searchShopResponse(isNetworkRequestRequired, result) },

                    { error ->
                        onHandleNetwork(error)
                    }
                )
        }
    }

    /**
     * Same shape as searchImages, but an empty local result triggers getClientOOS with the date
     * kept in prefs rather than the current date used by loadClientOOS.
     */
    fun searchOOSImages(isNetworkRequestRequired: Boolean) {
        if (isNetworkRequestRequired) {
            subscription = Observable.fromCallable {
                postDao.getImageDataBasedOnFilter(
                    prepareLoadImagesQuery("SELECT * FROM shop_asset_images", postDao.getFilterData())
                )
            }
                .concatMap { dbPostList ->
                    // Nothing matches locally: fetch the client OOS images from the server.
                    if (dbPostList.isEmpty() && isNetworkRequestRequired) {
                        postApi.getClientOOS(
                            userId = App.prefs?.userId.toString(),
                            version = "1.6",
                            imei = App.prefs?.imeiNumber.toString(),
                            body = createJsonRequestBody("date" to App.prefs?.date.toString(),"userId" to App.prefs?.userId.toString())
                        )
                            .concatMap { apiList ->
                                if (apiList.code() == SUCCESS_OK) {
                                    postDao.insertAndDeleteInTransaction(apiList.body())
                                } else {

                                    handleErrorHandling(apiList)
                                }
                                apiList.body()?.let { Observable.just(it) } ?: Observable.empty()
                            }
                    } else {
                        Observable.just(dbPostList)
                    }

                }
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnSubscribe({
                    onRetrievePostListStart()
                }

                )
                .doOnTerminate({
                    onRetrievePostListFinish()
                })
                .subscribe(
                    { result -> searchShopResponse(isNetworkRequestRequired, result) },

                    { error ->
                        onHandleNetwork(error)
                    }
                )
        }
    }

    /**
     * Prepares the request parameters.
     *
     * @return the request parameters.
     */
    internal fun prepareFilterRequestParameters(): Map<String, String> {
        // Each stored filter becomes one key. If two filters share a column title, the later value
        // overwrites the earlier one, so only one value is sent for that column.
        val requestParameters = mutableMapOf<String, String>()
        val list = postDao.getFilterData()
        for (filterData in list) {
            requestParameters[filterData.columnTitle] = filterData.columnValue
        }
        // Adds survey_id as the smallest survey_id among rows matching the filters. Example:
        // zone=North gives {"zone": "North", "survey_id": min}. A stored filter named survey_id
        // would be replaced by this value.
        val query = prepareLoadImagesQuery("SELECT MIN(survey_id) FROM shop_asset_images ", list)
        requestParameters["survey_id"] = postDao.getMinimumSurveyId(query).toString()

        return requestParameters
    }



    /**
     * Create a RequestBody.
     */
    private fun createJsonRequestBody(map: Map<String, String>): RequestBody {
        // Every value is a String, so the JSON object sends them all as JSON strings.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
    }


    /**
     * A getter with side effects: each read starts a new count query on IO. A count above zero
     * loads the filter choices from local data; zero downloads posts. Both calls happen in the
     * main-thread callback.
     */
    val loadDataFromNetwork: Unit get() {
        subscription = Observable.fromCallable {
            postDao.getCount()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result > 0) {
                        this@PostListViewModel.loadFilter()
                    } else {
                        this@PostListViewModel.loadPosts()
                    }
                },
                { error -> onRetrievePostListError(error) }
            )
    }

    /**
     * Shared by both paged lists: 30 rows per page. With placeholders enabled, the Paging library
     * reports the full count and fills positions not yet loaded with nulls.
     */
    companion object {
        private val ENABLE_PLACEHOLDERS = true
        private val PAGE_SIZE = 30

    }
}
