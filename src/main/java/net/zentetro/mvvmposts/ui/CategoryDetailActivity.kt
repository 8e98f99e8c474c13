/*
 * Shows one shop asset image passed in through the intent: its item list in a staggered grid, a
 * static map of its coordinates, and actions to subscribe, save, download, view full screen and
 * share a screenshot. onCreate reads the parcelable, fills the data-binding variables, then wires
 * LiveData from CategoryDetailViewModel: the list feeds the adapter, error messages drive a
 * snackbar, saves show a toast, and subscribe results flip the button text. Reaching the bottom of
 * the NestedScrollView asks for the next page while the view model's loading flag is set. Download
 * and share both go through requestPermission, which either runs the action at once or leaves it
 * to onRequestPermissionsResult with the matching request code.
 */
package net.zentetro.mvvmposts.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.ShareActionProvider
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import java.io.File

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.adapter.CategoryDetailListAdapter
import net.zentetro.mvvmposts.bo.Message
import net.zentetro.mvvmposts.databinding.ActivityCategoryDetailBinding
import net.zentetro.mvvmposts.injection.ViewModelFactory
import net.zentetro.mvvmposts.model.ShopAssetImage
import net.zentetro.mvvmposts.utils.ASSET_IMAGE_BO
import net.zentetro.mvvmposts.utils.App
import net.zentetro.mvvmposts.utils.DownloadAndSaveImageTask
import net.zentetro.mvvmposts.utils.FOLDER_TITLE
import net.zentetro.mvvmposts.utils.IMAGE_URL
import net.zentetro.mvvmposts.utils.PHONE_COLUMN_SIZE
import net.zentetro.mvvmposts.utils.TABLET_COLUMN_SIZE
import net.zentetro.mvvmposts.utils.UPDATE_VERSION_TYPE
import net.zentetro.mvvmposts.utils.Utility
import net.zentetro.mvvmposts.viewmodel.CategoryDetailViewModel

/**
 * Detail screen for the shop asset image received from the previous screen
 */
class CategoryDetailActivity : AppCompatActivity() {

    lateinit private var binding: ActivityCategoryDetailBinding

    /**
     * Read once in onCreate from the ASSET_IMAGE_BO extra; most later uses apply !!, so a missing
     * extra ends in a NullPointerException.
     */
    private var assetImage: ShopAssetImage?=null

    lateinit private var viewModel: CategoryDetailViewModel

    /**
     * [BottomNavigationView] to show
     */
    private var bottomBar: BottomNavigationView? = null

    /**
     * [Snackbar] to use to show error message
     */
    private var errorSnackbar: Snackbar? = null



    /**
     * Applied to the static map load below: memory and disk caches are bypassed and the image is
     * decoded at original size in ARGB_8888, so each load fetches the map again.
     */
    val requestOptions = RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(Target.SIZE_ORIGINAL)
    private var mShareActionProvider: ShareActionProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content; every findViewById below depends on this
        // running first.
        binding = DataBindingUtil.setContentView<ActivityCategoryDetailBinding>(this, R.layout.activity_category_detail)
        assetImage = intent.getParcelableExtra<ShopAssetImage>(ASSET_IMAGE_BO)
        setSupportActionBar(findViewById(R.id.category_toolbar))
        // The !! relies on setSupportActionBar above having installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The button label holds the subscription state that onSubscribeClick and handleSubscribe
        // read later. A null or empty flag shows the unsubscribe label, as does "Y"; any other
        // value, such as "N", shows the subscribe label.
        if(assetImage!!.isSubscribed.isNullOrEmpty()){
            findViewById<Button>(R.id.subcrib_btn).setText(getString(R.string.un_subcribe_btn))
        }else {
            if (assetImage?.isSubscribed.equals("Y")) {
                findViewById<Button>(R.id.subcrib_btn).setText(getString(R.string.un_subcribe_btn))
            } else {
                findViewById<Button>(R.id.subcrib_btn).setText(getString(R.string.subcribe_btn))
            }
        }


        // toolbar back button click listener
        findViewById<Toolbar>(R.id.category_toolbar).setNavigationOnClickListener { onBackPressed() }

        // Intializing RecyclerView for category details
        if (Utility.isTablet(this))
            // Column count comes from the tablet or phone constant; both grids scroll vertically.
            binding.categoryDetailId.setLayoutManager(StaggeredGridLayoutManager(TABLET_COLUMN_SIZE, StaggeredGridLayoutManager.VERTICAL))
        else
            binding.categoryDetailId.setLayoutManager(StaggeredGridLayoutManager(PHONE_COLUMN_SIZE, StaggeredGridLayoutManager.VERTICAL))


        // Setting binding data
        if (assetImage?.assetFullImg!!.contains("http"))
            // A path containing "http" is used as is; any other value, such as a relative path, is
            // prefixed with the fixed upload host. The !! throws if the full image path is null.
            binding.setImageUrl(assetImage?.assetFullImg)
        else
        binding.setImageUrl("http://upload.example/"+assetImage?.assetFullImg)
        binding.setValues(assetImage?.assetItemList)
        binding.setShopName(assetImage?.shopName)
        binding.setPlaceHolderColor(Utility.getBackgroundColor(this))
        binding.setActivity(this)
        binding.setShopAsset(assetImage)

        // The view model is built by ViewModelFactory and scoped to this activity.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(this)).get(CategoryDetailViewModel::class.java)

        val adapter = CategoryDetailListAdapter()
        binding.categoryDetailId.adapter = adapter
        // Each list emitted for this shop replaces the adapter content through submitList.
        viewModel.getFindByShop(assetImage!!).observe(this, Observer {
            adapter.submitList(it)
        })

        // A null message dismisses any visible snackbar; a non-null one replaces it.
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (errorMessage != null) showError(errorMessage) else hideError()
        })

        viewModel.isCategorySaved.observe(this, Observer {
            // The !! throws if the LiveData ever emits null; false emissions show nothing.
            if(it!!){
                showMessage("Category Saved.")
            }
        })
        // The emitted value is ignored: every emission flips the button label.
        viewModel.isSubscribe.observe(this, Observer {
            handleSubscribe()
        })

        binding.setViewModel(viewModel)

        // The list is made unfocusable and focus goes to the header image, so focus does not move
        // the scroll position to the list.
        findViewById<RecyclerView>(R.id.category_detail_id).setFocusable(false)
        findViewById<ImageView>(R.id.category_image).requestFocus()
        // diff is the bottom of the scroll view's last child minus the bottom of the visible area.
        // Example: bottom 3000, height 1000, scrollY 2000 gives 0, the exact end. The loading flag
        // is cleared before loadMoreShops so further scroll events at the bottom do not start
        // another load. An image type of "OOS" stops paging and ends the loading state instead.
        findViewById<RecyclerView>(R.id.category_detail_id).viewTreeObserver.addOnScrollChangedListener {
            val view =
                findViewById<NestedScrollView>(R.id.nested_scroll).getChildAt(findViewById<NestedScrollView>(R.id.nested_scroll).getChildCount() - 1)
            val diff = view.bottom - (findViewById<NestedScrollView>(R.id.nested_scroll).height + findViewById<NestedScrollView>(R.id.nested_scroll).scrollY)
            if (diff == 0) {
                if(viewModel.loading) {
                    val imageType = assetImage!!.imageType!!
                    if(imageType!="OOS") {
                        viewModel.onRetrievePostListStart()
                        viewModel.loading = false
                        viewModel.loadMoreShops(assetImage!!)
                    }else viewModel.onRetrievePostListFinish()
                }
            }
        }


        // showError anchors its snackbar to this view. LiveData delivers to observers only once
        // the activity is started, so this assignment comes before any error is shown.
        bottomBar = findViewById(R.id.category_bottom_navigation_bar)

        // Bottom navigation menu item click listener
        Utility.setOnNavigationItemSelectedListener(findViewById<BottomNavigationView>(R.id.category_bottom_navigation_bar), this,binding.categoryDetailId)

        // Setting google static map based on latitude and longitude
        val latitude = assetImage?.latitude
        val longitude = assetImage?.longitude
        // Zoom 20, 400x200 roadmap with one red marker at the coordinates. A null latitude or
        // longitude is written into the string as the text "null".
        val url= "https://maps.googleapis.com/maps/api/staticmap?zoom=20&size=400x200&maptype=roadmap&markers=color:red%7Clabel:C%7C$latitude,$longitude&key=YOUR_MAPS_API_KEY"
        Glide.with(this).load(url).apply(requestOptions).into(findViewById<ImageView>(R.id.map_view))

        findViewById<ImageView>(R.id.map_view).setOnClickListener(View.OnClickListener {

            // Navigator to google map based on latitude and longitude
            val strUri = "http://maps.google.com/maps?q=" + latitude?.toString() + "," + longitude?.toString() + "("+assetImage?.shopName+")" + "&iwloc=A&hl=es";
            // The maps query holds the coordinates with the shop name in parentheses.
            // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
            startActivity(intent);
        })
    }

    /**
     * Displays the error provided as parameter
     *
     * @param errorMessage  to report
     */
    private fun showError(errorMessage: Message) {
        // The snackbar is indefinite and stays until a null error message calls hideError. The !!
        // throws if the description is null.
        errorSnackbar = Snackbar.make(bottomBar!!, errorMessage.description!!, Snackbar.LENGTH_INDEFINITE)
        // An update-version error offers an action that opens the stored update URL; any other
        // error offers a retry that loads more shops for the current asset.
        if(errorMessage.id == UPDATE_VERSION_TYPE){
            errorSnackbar?.setAction(R.string.submit_lable) {
                Utility.openNewTabWindow(
                    App.prefs!!.updateURL!!,this)
            }
        }else {
            errorSnackbar?.setAction(R.string.retry) {
                viewModel.loadMoreShops(assetImage)
            }
        }
       errorSnackbar?.show()
    }

    /**
     * Hides the current displayed error
     */
    private fun hideError(){
        errorSnackbar?.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Removes this activity's observers from the list LiveData after the default back
        // handling, then finishes.
        if(viewModel.getFindByShop(assetImage!!).hasObservers())
            viewModel.getFindByShop(assetImage!!).removeObservers(this)
        finish()
    }

    /**
     * Method called when user click on an item in the list
     *
     * @param view  clicked
     * @param assetImage
     */
    fun onShopDetailClick(view: View,assetImage: ShopAssetImage){
        // Called from the layout through binding.setActivity. The clicked item goes under
        // ASSET_IMAGE_BO, the same key this activity reads its own extra from.
        val intent=Intent(view.context, ShopDetailActivity::class.java)
        intent.putExtra(ASSET_IMAGE_BO,assetImage)
        view.context.startActivity(intent)
    }

    /**
     * Method called when user clicks to save an item
     *
     * @param view  clicked
     * @param assetImage
     */
    fun onSavedClick(view: View,assetImage: ShopAssetImage){
        // The result comes back through isCategorySaved, whose observer shows the "Category
        // Saved." toast.
        viewModel.updateSavedRecord(assetImage)
    }

    /**
     * Display message
     */
    fun showMessage(message: String){
        Toast.makeText(this,message, Toast.LENGTH_LONG).show()
    }

    /**
     * Click event for subsribe or unsubscribe button
     */
    fun onSubscribeClick(view: View,assetImage: ShopAssetImage){
        // The current label decides the request: the subscribe label sends "Y", any other label
        // sends "N". The label changes only when isSubscribe emits.
        if(findViewById<Button>(R.id.subcrib_btn).text.toString() == getString(R.string.subcribe_btn)){
            viewModel.subscribeOrUnsubscribe(assetImage,"Y")
        }else{
            viewModel.subscribeOrUnsubscribe(assetImage,"N")
        }
    }

    /**
     * handle button text when service called
     */
    fun handleSubscribe(){
        // Swaps between the two labels; any text other than the subscribe label becomes the
        // subscribe label.
        if(findViewById<Button>(R.id.subcrib_btn).text.toString() == getString(R.string.subcribe_btn)){
            findViewById<Button>(R.id.subcrib_btn).setText(getString(R.string.un_subcribe_btn))
        }else{
            findViewById<Button>(R.id.subcrib_btn).setText(getString(R.string.subcribe_btn))
        }
    }

    /**
     * Method called for full screen image
     */
    fun onImageClick(view: View,assetImage: ShopAssetImage){
        // fullScreenImage decides whether to add the host prefix.
        fullScreenImage(assetImage.assetFullImg);
    }

    var imageURL: String? = null
    /**
     * The request codes tell onRequestPermissionsResult which action to run once the user answers:
     * 1 downloads, 2 shares.
     */
    private val MY_PERMISSIONS_REQUEST_DOWNLOAD_FILE = 1
    private val MY_PERMISSIONS_REQUEST_SHARE_IMAGE = 2


    /**
     * Download image click event
     */
    fun onDownloadImage(view: View, assetImage: ShopAssetImage) {

        // downloadImage reads binding.imageUrl, so the clicked item's resolved URL is stored there
        // before the permission check.
        if (assetImage.assetFullImg!!.contains("http"))
            binding.setImageUrl(assetImage.assetFullImg)
        else
            binding.setImageUrl("http://upload.example/" + assetImage.assetFullImg)

        requestPermission(this, MY_PERMISSIONS_REQUEST_DOWNLOAD_FILE)
    }

    /**
     * Checking write Permision
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == MY_PERMISSIONS_REQUEST_DOWNLOAD_FILE) {
            // Only the first result is checked because one permission is requested. A denial or an
            // empty result runs nothing.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadImage()
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_SHARE_IMAGE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareScreenShot()
            }
        }
    }

    /**
     * Opening full screen image screen
     */
    private fun fullScreenImage(url: String?) {
        val intent = Intent(this, FullScreenImageActivity::class.java)
        // The prefix decision looks at this screen's assetImage rather than the url argument; the
        // prefix is then added to the argument.
        if (assetImage!!.assetFullImg!!.contains("http"))
            intent.putExtra(IMAGE_URL, url)
        else
            intent.putExtra(IMAGE_URL, "http://upload.example/" + url)
        startActivity(intent)
    }

    /**
     * Check if external storage permission has been granted; if not request it from user; else call method for requested feature
     */
    fun requestPermission(activity: Activity, permissionType: Int) {

        /*if permission not granted, request permission from user*/
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            //if no rationale has to be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                //ask user for request
                ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionType)
            }
            //if permission already granted, proceed with requested operation
        } else if (permissionType == MY_PERMISSIONS_REQUEST_DOWNLOAD_FILE) {
            // Reached only when the permission is already granted; any code other than the
            // download code runs the share. If the permission is missing and a rationale is due,
            // no request is made and neither action runs.
            downloadImage()
        } else {
            shareScreenShot()
        }
    }

    /**
     * Downloading image from url
     */
    private fun downloadImage() {

        // Without a network only the network toast is shown. Otherwise the task is given the bound
        // image URL and the downloaded toast follows the execute call.
        if (Utility.verifyAvailableNetwork(this)) {
            DownloadAndSaveImageTask(this).execute(binding.imageUrl)
            Toast.makeText(this, getString(R.string.file_downloaded),  Toast.LENGTH_LONG ).show();
        } else {
            Toast.makeText(this, getString(R.string.network),  Toast.LENGTH_LONG ).show();
        }
    }

    /**
     * On create sharing menu
     */
    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        // Inflate menu resource file.
        menuInflater.inflate(R.menu.share_menu, menu)
        // Returning true makes the inflated share menu visible.
        return true;
    }

    /**
     * Method to share screen shot of current activity screen
     */
    fun shareScreenShot() {
        // Captures the main layout as a bitmap.
        val bitmap = Utility.getScreenShot(binding.mainLayout)

        // FOLDER_TITLE is appended directly to the Pictures path, so it needs a leading separator
        // to name a subfolder. The result of mkdirs is not checked.
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+FOLDER_TITLE

        val dir = File(path)
        if(!dir.exists())
            dir.mkdirs()
        

        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Utility.getShareImageUri(this, bitmap)); // share the screenshot
        shareIntent.setType("image/*");
        // The read grant lets the app chosen in the chooser open the URI returned by
        // getShareImageUri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share images..."));
    }

    /**
     * Share screenshot button click event
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean{
        // The share item goes through the permission check with the share code; other items, such
        // as home, fall back to the default handling.
        if (item.itemId == R.id.menu_share) {
                requestPermission(this, MY_PERMISSIONS_REQUEST_SHARE_IMAGE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
