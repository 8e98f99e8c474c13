/*
 * Shows shop asset images in a staggered grid, either the full list or a filtered one, depending
 * on whether the launching intent carries a filter query. An optional request type sets the
 * toolbar title and hides the bottom navigation. onCreate reads the extras, builds the view model
 * and calls sendDataRequest to load data or store the filter. It then observes one of two LiveData
 * lists into PostListAdapter, and observes an error message that drives a snackbar. Search
 * submits, suggestion clicks and the out-of-stock date picker each start a new instance of this
 * activity with a JSON filter extra, and onBackPressed deletes that instance's filter. Selecting
 * items switches the menu from search to share, and sharing passes a storage permission check
 * before DownloadAndShareTask runs.
 */
package net.zentetro.mvvmposts.ui

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_post_list.*

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.adapter.PostListAdapter
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.databinding.ActivityPostListBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.CHECKBOX_HIDDEN
import net.zentetro.mvvmposts.utils.CHECKBOX_SHOWN
import net.zentetro.mvvmposts.utils.CHECKBOX_UN_CHECKED
import net.zentetro.mvvmposts.utils.DownloadAndShareTask
import net.zentetro.mvvmposts.utils.FILTER_QUERY
import net.zentetro.mvvmposts.utils.PHONE_COLUMN_SIZE
import net.zentetro.mvvmposts.utils.REQUEST_OOS_DATA
import net.zentetro.mvvmposts.utils.REQUEST_PLANOGRAM_DATA
import net.zentetro.mvvmposts.utils.REQUEST_SAVE_DATA
import net.zentetro.mvvmposts.utils.REQUEST_SUBSCRIBE_DATA
import net.zentetro.mvvmposts.utils.REQUEST_TYPE
import net.zentetro.mvvmposts.utils.TABLET_COLUMN_SIZE
import net.zentetro.mvvmposts.utils.UPDATE_VERSION_TYPE
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.utils.extension.toSimpleString
import net.zentetro.mvvmposts.viewmodel.PostListViewModel

import org.slf4j.LoggerFactory

/**
 * Post List activity with a search function
 */
class PostListActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate, and its viewModel is bound only at the end of onCreate.
     */
    lateinit var binding: ActivityPostListBinding
    /**
     * Anchor for error snackbars; showError dereferences it with !!. It is assigned at the end of
     * onCreate, before LiveData delivers to observers in the started state.
     */
    private var bottomBar: BottomNavigationView? = null
    /**
     * Captured in onCreateOptionsMenu and null before then. closeSearchView and resetShareIntent
     * tolerate null, but onCheckBoxStatusClick uses !!.
     */
    private var menu: Menu? = null
    private val log by lazy { LoggerFactory.getLogger(this::class.java) }
    private var errorSnackbar: Snackbar? = null
    /**
     * JSON filter from the intent. Null or empty means the unfiltered screen, and this choice
     * decides which LiveData is observed and what back does.
     */
    private var filterQuery: String? = null
    private lateinit var viewModel: PostListViewModel
    private var requestType: String? = null
    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_SHARE_IMAGE = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_list)

        filterQuery = intent.getStringExtra(FILTER_QUERY)
        requestType = intent.getStringExtra(REQUEST_TYPE)
        // Each of the four known request types sets a title and hides the bottom bar. A null or
        // other value keeps the layout defaults.
        if (requestType == REQUEST_SAVE_DATA){
            my_toolbar.title = "Saved"
            BottomNavViewPost.visibility = View.GONE
        }else if (requestType == REQUEST_SUBSCRIBE_DATA){
            my_toolbar.title = "Subscribe"
            BottomNavViewPost.visibility = View.GONE
        }
        else if (requestType == REQUEST_PLANOGRAM_DATA){
            my_toolbar.title = "Perfect Execution Booklet"
            BottomNavViewPost.visibility = View.GONE
        }
        else if (requestType == REQUEST_OOS_DATA){
            my_toolbar.title = "Out Of Stock"
            BottomNavViewPost.visibility = View.GONE
        }
        setSupportActionBar(my_toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        // Only filtered screens handle the navigation click, and it goes through onBackPressed so
        // the filter cleanup runs.
        if (!filterQuery.isNullOrEmpty()){
            my_toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        val adapter = PostListAdapter()
        binding.postList.adapter = adapter
        // The factory receives this activity. The view model outlives configuration changes, but
        // onCreate, and therefore sendDataRequest, runs again.
        viewModel = ViewModelProviders.of(this,
            ViewModelFactory(this)
        ).get(PostListViewModel::class.java)
        if (Utility.isTablet(this)){
            binding.postList.layoutManager= StaggeredGridLayoutManager(TABLET_COLUMN_SIZE, StaggeredGridLayoutManager.VERTICAL)
        }
        else{
            binding.postList.layoutManager= StaggeredGridLayoutManager(PHONE_COLUMN_SIZE, StaggeredGridLayoutManager.VERTICAL)
        }

        // Must run after viewModel is assigned and before the observers below. For a filtered
        // screen it also sets the back arrow that the navigation listener above handles.
        sendDataRequest()

        // Observes exactly one list, matching the branch taken in sendDataRequest; onBackPressed
        // removes observers from the same list.
        if (filterQuery.isNullOrEmpty()){
            viewModel.allImagesList.observe(this, Observer { adapter.submitList(it) })
        }else{
            viewModel.imagesDataOnCondition.observe(this, Observer { adapter.submitList(it) })
        }

        // A non-null Message picks the Message overload of showError, and null dismisses any
        // current snackbar.
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (errorMessage != null) showError(errorMessage)  else hideError()
        })
        binding.viewModel = viewModel


        // Bottom Navigation Bar
        bottomBar = BottomNavViewPost
        Utility.setOnNavigationItemSelectedListener(BottomNavViewPost, this, post_list)
    }
    /**
     * Unlike moveToChangePassword, this also finishes the current screen after starting the new
     * one.
     */
    private fun changePasswordScreen() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The unfiltered path clears filters, prunes stale data once per day and then reads
     * loadDataFromNetwork for its getter. The filtered path decodes filterQuery with
     * Utility.toFilterList and inserts it. Retry actions in showError also re-enter here.
     */
    private fun sendDataRequest() {
        if (filterQuery.isNullOrEmpty()){
            viewModel.deleteFilter()
            deletePreviousData(viewModel)
            viewModel.loadDataFromNetwork
        }else{
            my_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            // searchRequest sets no REQUEST_TYPE, so its instance lands here with true. Saved,
            // subscribe and planogram screens pass false, OOS uses insertFilterOOSData, and any
            // other request type inserts nothing.
            if (requestType.isNullOrEmpty()){
                viewModel.insertFilterData(true,Utility.toFilterList(filterQuery))

            }else if (requestType == REQUEST_SAVE_DATA){
                viewModel.insertFilterData(false,Utility.toFilterList(filterQuery))
            }
            else if (requestType == REQUEST_SUBSCRIBE_DATA){
                viewModel.insertFilterData(false,Utility.toFilterList(filterQuery))
            }
            else if (requestType == REQUEST_PLANOGRAM_DATA){
                viewModel.insertFilterData(false,Utility.toFilterList(filterQuery))
            }
            else if (requestType == REQUEST_OOS_DATA){
                viewModel.insertFilterOOSData(true,Utility.toFilterList(filterQuery))
            }

        }

    }

    /**
     * The snackbar is indefinite and its bottom margin equals bottomBar's height, so it sits above
     * the navigation bar; retry reruns sendDataRequest.
     */
    private fun showError(@StringRes errorMessage: Int) {
        val snackbar = Snackbar.make(bottomBar!!, errorMessage, Snackbar.LENGTH_INDEFINITE)
        val snackbarView = snackbar.view
        // The cast requires the snackbar to be attached to a CoordinatorLayout and throws
        // ClassCastException otherwise.
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            bottomBar!!.height
        )
        snackbarView.layoutParams = params
        // Kept so that hideError can dismiss it when the error LiveData turns null.
        errorSnackbar = snackbar
        errorSnackbar?.setAction(R.string.retry) {
            sendDataRequest()
        }
        errorSnackbar?.show()
    }


    /**
     * Placement matches the Int overload. A Message whose id equals UPDATE_VERSION_TYPE gets an
     * action that opens the update URL from prefs; every other id gets retry.
     */
    private fun showError(errorMessage: Message) {
        val snackbar = Snackbar.make(bottomBar!!, errorMessage.description, Snackbar.LENGTH_INDEFINITE)
        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            bottomBar!!.height
        )
        snackbarView.layoutParams = params
        errorSnackbar = snackbar
        if (errorMessage.id == UPDATE_VERSION_TYPE){
            errorSnackbar?.setAction(R.string.submit_lable) {
                Utility.openNewTabWindow(App.prefs!!.getUpdateURL(),this)
            }
        }else{
            errorSnackbar?.setAction(R.string.retry) {
                sendDataRequest()
            }
        }
        errorSnackbar?.show()
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    /**
     * A filtered instance stops observing its list and deletes its own filter rows. An unfiltered
     * one only stops observing. finish() ends the screen without calling super.
     */
    override fun onBackPressed() {
        if (!filterQuery.isNullOrEmpty()){
            if (viewModel.imagesDataOnCondition.hasObservers()) {
                viewModel.imagesDataOnCondition.removeObservers(this)
            }
            viewModel.deleteFilter(Utility.toFilterList(filterQuery))
        }else{
            if (viewModel.allImagesList.hasObservers()) {
                viewModel.allImagesList.removeObservers(this)
            }
        }
        finish()
    }

    /**
     * Keeps the menu so selection mode can later swap the search and share items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shrine_toolbar_menu, menu)
        this.menu = menu
        menu.findItem(R.id.action_search)?.let {
            configureSearchMenu(it)
        }
        return true
    }

    /**
     * Collapses only an expanded search item; clearing focus drops the keyboard.
     */
    protected fun closeSearchView() {
        menu?.findItem(R.id.action_search)?.let {
            if (it.isActionViewExpanded) {
                it.collapseActionView()
                it.actionView.clearFocus()
            }
        }
    }


    /**
     * The SearchView subclass catches the back key's release before the IME consumes it, collapses
     * the view and still passes the event on. Typed text is wrapped in % for LIKE-style matching,
     * so "cola" becomes "%cola%". getSearchResults receives the SearchView itself.
     */
    fun configureSearchMenu(menuItem: MenuItem) {
        val searchView = object : SearchView(this) {
            override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_UP
                ) {
                    log.trace("triggering action view collapse..")
                    onActionViewCollapsed()
                    clearFocus()
                }
                return super.dispatchKeyEventPreIme(event)
            }
        }.apply {
            setIconifiedByDefault(true)
        }
        menuItem.actionView = searchView
        searchView.suggestionsAdapter = CustomSuggestionsAdapter(this)
        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                log.debug("onSuggestionClick() position:$position")
                // Moves the suggestion cursor to the clicked row and reads shop_name, which is
                // used without wildcards, unlike a typed submit.
                val query = searchView.suggestionsAdapter.cursor.run {
                    moveToPosition(position)
                    getString(getColumnIndexOrThrow("shop_name"))
                }
                searchRequest(query)
                closeSearchView()
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Starts a new filtered instance with the wildcard pattern. Returning false leaves
                // SearchView's default submit handling in place.
                searchRequest("%$query%")
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                log.trace("onQueryTextChange() $query")
                viewModel.getSearchResults("%$query%", searchView)
                return false
            }
        })
    }

    /**
     * Compares the stored date with Utility.getCurrentDate(0). On the first run it only stores the
     * date; on a later day it stores the new date and deletes the main data table; on the same day
     * it does nothing.
     */
    private fun deletePreviousData(viewModel: PostListViewModel) {
        if (App.prefs!!.getPreviousDate().isNullOrEmpty()){
            App.prefs!!.setPreviousDate(Utility.getCurrentDate(0))
        }else{
            if (App.prefs!!.getPreviousDate() != Utility.getCurrentDate(0)){

                App.prefs!!.setPreviousDate(Utility.getCurrentDate(0))
                viewModel.deleteMainDataTable()
            }
        }
    }

    /**
     * Serializes FilterData("shop_name", query) into FILTER_QUERY with no REQUEST_TYPE, so the new
     * instance takes the insertFilterData(true, …) branch.
     */
    private fun searchRequest(query: String) {
        val intent = Intent(this, PostListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(FILTER_QUERY, Utility.toFilterJson(FilterData("shop_name",query)))
        startActivity(intent)
    }

    /**
     * CustomSuggestionsAdapter
     *
     * custom adapter to replace the simple adapter for search suggestions
     * we reuse the platform ids to display the icon and text for the
     * dropdown list, showing the shop name and its address.
     */
    class CustomSuggestionsAdapter(context: Context) : CursorAdapter(context, null, 0) {
        /**
         * Lazily built from the constructor's context.
         */
        private val inflater by lazy { LayoutInflater.from(context) }

        /**
         * The search_dropdown layout must contain the platform ids text1, text2 and icon1 that
         * bindView looks up.
         */
        override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
            inflater.inflate(R.layout.search_dropdown, parent, false)

        override fun bindView(view: View, context: Context, cursor: Cursor) {
            // The cursor must expose shop_name and address columns, or getColumnIndexOrThrow
            // throws.
            val title = cursor.getString(cursor.getColumnIndexOrThrow("shop_name"))
            val subTitle = cursor.getString(cursor.getColumnIndexOrThrow("address"))

            view.apply {
                findViewById<TextView>(android.R.id.text1).apply {
                    text = title
                }
                // the address line is hidden when there is none
                findViewById<TextView>(android.R.id.text2).apply {
                    text = subTitle
                    visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
                }

                findViewById<ImageView>(android.R.id.icon1).apply {
                    setImageResource(R.drawable.ic_search_24dp)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Always hides search and shows share, even when assetImage is null. A non-null item toggles
     * checkbox visibility from its own current value: shown becomes hidden and anything else
     * becomes shown. The menu must already exist.
     */
    fun onCheckBoxStatusClick(assetImage: ShopAssetImage?) {
        menu!!.findItem(R.id.action_search).isVisible = false
        menu!!.findItem(R.id.menu_share).isVisible = true
        assetImage?.let {
            if(it.checkBoxShowHide == CHECKBOX_SHOWN) {
                viewModel.updateCheckBoxShowHide(CHECKBOX_HIDDEN)
            } else {
                viewModel.updateCheckBoxShowHide(CHECKBOX_SHOWN)
            }
        }
    }

    /**
     * Forwards a single item's checked state to the view model.
     */
    fun onCheckBoxStatusClick(id: Int, checkStatus : Int) {
        viewModel.updateCheckBoxStatus(id, checkStatus)
    }

    /**
     * The URL list from the view model is handed to the background task that downloads and shares
     * it.
     */
    fun shareIntent() {
        DownloadAndShareTask(this).execute(viewModel.getUrlList())
    }

    /**
     * Runs on every return to the screen, for example after a share chooser, so selection mode
     * does not persist.
     */
    override fun onResume() {
        super.onResume()
        resetShareIntent()
    }

    fun resetShareIntent(){
        // Selection state and the menu are reset only when updateCheckBoxShowHide(CHECKBOX_HIDDEN) returns more
        // than 0.
        if (viewModel.updateCheckBoxShowHide(CHECKBOX_HIDDEN)>0) {
            // Clears every checkbox before the menu goes back to search mode.
            viewModel.updateCheckBoxStatus(CHECKBOX_UN_CHECKED)

            menu?.run {
                findItem(R.id.action_search).isVisible = true
                findItem(R.id.menu_share).isVisible = false
            }

        }
    }

    /**
     * The picker opens on today's date. The chosen date is stored in prefs, and a new instance
     * starts with an image_type OOS filter and REQUEST_OOS_DATA, so it is titled "Out Of Stock"
     * and calls insertFilterOOSData. Calendar's zero-based month goes straight back into set.
     */
    private fun oosRequest(context: Context) {
        val today = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        val month = today[Calendar.MONTH]
        val day = today[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, chosenYear, monthOfYear, dayOfMonth ->
            val chosenDate = Calendar.getInstance()
            chosenDate.set(chosenYear,monthOfYear,dayOfMonth)
            App.prefs!!.setDate(chosenDate.time.toSimpleString())
            val intent = Intent(context, PostListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(FILTER_QUERY, Utility.toFilterJson(FilterData("image_type","OOS")))
            intent.putExtra(REQUEST_TYPE, REQUEST_OOS_DATA)
            context.startActivity(intent)

        }, year, month, day)
        datePickerDialog.show()
    }

    private fun moveToFilterActivity() {
        val intent = Intent(this, FilterActivity::class.java)
        startActivity(intent)

    }
    private fun moveToChangePassword() {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        startActivity(intent)
    }

    /**
     * Each handled item returns true; other ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter_list -> {
                moveToFilterActivity()
                true
            }
            R.id.menu_share -> {
                requestPermission(this)
                true
            }
            R.id.menu_oos -> {
                oosRequest(this)
                true
            }
            R.id.menu_setting -> {
                moveToChangePassword()
                true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }
    /**
     * Visibility is driven through the view model's loadingVisibility LiveData.
     */
    fun showProgressBar(){
        viewModel.loadingVisibility.value = View.VISIBLE
    }
    fun stopProgressBar(){
        viewModel.loadingVisibility.value = View.GONE
    }

    /**
     * If storage write permission is already granted, sharing starts immediately. Otherwise
     * permission is requested only when no rationale is due; when a rationale is due, nothing
     * further happens.
     */
    fun requestPermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            } else {
                ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_SHARE_IMAGE)
            }
        }else{
            shareIntent()
        }
    }

    /**
     * Handles only the share request code and shares when the first result is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_SHARE_IMAGE -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    shareIntent()
                }
                return
            }
        }
    }
}
