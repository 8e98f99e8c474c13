package net.zentetro.mvvmposts.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Random

import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.model.FilterData
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.utils.extension.toSimpleString

/**
 * Helpers shared by the screens and view models.
 */
object Utility {

    /**
     * Soft colours shown behind images while they load.
     */
    private val PLACEHOLDER_COLORS = intArrayOf(
        Color.rgb(0xF8, 0xBB, 0xD0), Color.rgb(0xE1, 0xBE, 0xE7), Color.rgb(0xD1, 0xC4, 0xE9),
        Color.rgb(0xC5, 0xCA, 0xE9), Color.rgb(0xBB, 0xDE, 0xFB), Color.rgb(0xB2, 0xEB, 0xF2),
        Color.rgb(0xB2, 0xDF, 0xDB), Color.rgb(0xC8, 0xE6, 0xC9), Color.rgb(0xDC, 0xED, 0xC8),
        Color.rgb(0xFF, 0xF9, 0xC4), Color.rgb(0xFF, 0xE0, 0xB2), Color.rgb(0xFF, 0xCC, 0xBC)
    )

    /**
     * Today less the given number of days, as yyyy-MM-dd (0 is today, 1 yesterday).
     */
    fun getCurrentDate(daysBefore: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -daysBefore)
        return calendar.time.toSimpleString()
    }

    /**
     * The filter as the JSON carried by the "filter_query" extra.
     */
    fun toFilterJson(filterData: FilterData): String {
        return Gson().toJson(filterData)
    }

    /**
     * The filter back from the JSON of the "filter_query" extra.
     */
    fun toFilterList(filterJson: String?): FilterData {
        return Gson().fromJson(filterJson, FilterData::class.java)
    }

    /**
     * Removes the last occurrence of [remove] from [text], e.g. the AND that ends
     * "zone Like ? AND region Like ? AND ".
     */
    fun removeStringFromLast(text: String, remove: String): String {
        val index = text.lastIndexOf(remove)
        if (index < 0) {
            return text
        }
        return text.substring(0, index) + text.substring(index + remove.length)
    }

    /**
     * True on large and extra large screens.
     */
    fun isTablet(context: Context): Boolean {
        return (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * A soft colour picked at random on every call.
     */
    fun getBackgroundColor(context: Context): Int {
        return PLACEHOLDER_COLORS[Random().nextInt(PLACEHOLDER_COLORS.size)]
    }

    /**
     * Opens the url in the browser.
     */
    fun openNewTabWindow(url: String?, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    fun fullScreenImage(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /**
     * True when the active network is connected.
     */
    fun verifyAvailableNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Draws the view, as it is laid out, into a new bitmap.
     */
    fun getScreenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the bitmap as a PNG into the cache's images folder and returns its content Uri, which
     * the file provider serves to the app the image is shared with.
     */
    fun getShareImageUri(context: Context, bitmap: Bitmap): Uri {
        val imagesFolder = File(context.cacheDir, "images")
        imagesFolder.mkdirs()
        val file = File.createTempFile("shared_image", ".png", imagesFolder)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /**
     * Saves the bitmap as a JPEG under Pictures/FOLDER_TITLE.
     */
    fun saveImage(context: Context, bitmap: Bitmap) {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_TITLE)
        folder.mkdirs()
        val file = File(folder, "Image-" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
    }

    /**
     * Home scrolls the list, if any, to its top; Saved, Subscribed and Planogram open the post list
     * filtered for them.
     */
    fun setOnNavigationItemSelectedListener(bottomBar: BottomNavigationView, activity: AppCompatActivity, list: RecyclerView?) {
        bottomBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    list?.scrollToPosition(0)
                    true
                }
                R.id.navigation_saved -> {
                    openPostList(activity, FilterData("is_saved", "Y"), REQUEST_SAVE_DATA)
                    false
                }
                R.id.navigation_subscribed -> {
                    openPostList(activity, FilterData("is_subscribed", "Y"), REQUEST_SUBSCRIBE_DATA)
                    false
                }
                R.id.navigation_planogram -> {
                    openPostList(activity, FilterData("image_type", PLANOGRAM), REQUEST_PLANOGRAM_DATA)
                    false
                }
                else -> false
            }
        }
    }

    private fun openPostList(activity: AppCompatActivity, filterData: FilterData, requestType: String) {
        val intent = Intent(activity, PostListActivity::class.java)
        intent.putExtra(FILTER_QUERY, toFilterJson(filterData))
        intent.putExtra(REQUEST_TYPE, requestType)
        activity.startActivity(intent)
    }
}
