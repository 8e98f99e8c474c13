/*
 * Downloads a list of image URLs off the main thread, turns each bitmap into a shareable Uri
 * through Utility, then opens a chooser to share them all. The activity is held weakly.
 * onPreExecute shows its progress bar, doInBackground does the fetching, and onPostExecute stops
 * the bar and fires the share intent. Each UI step is skipped if the activity is gone or
 * finishing.
 */
package net.zentetro.mvvmposts.utils

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference
import net.zentetro.mvvmposts.ui.PostListActivity

class DownloadAndShareTask(context: PostListActivity) :
    AsyncTask<List<String>, Void, ArrayList<Uri>>() {

    private val mContext: WeakReference<PostListActivity> = WeakReference(context)
    override fun onPreExecute() {
        val reference = mContext.get()
        reference?.let {
            if (!it.isFinishing) {
                it.run {
                    showProgressBar()
                }
            }
        }
    }

    override fun doInBackground(vararg params: List<String>): ArrayList<Uri> {
        // Only the first list passed to execute is read.
        val imageUrls = params[0]

        val imageUris = ArrayList<Uri>()

        for (url in imageUrls) {
            val requestOptions = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(Target.SIZE_ORIGINAL)
            // The try sits inside the loop, so a failure on one URL drops only that image and the
            // rest are still fetched.
            try {
                // A URL containing "http" is loaded as given. Others, such as "img/a.jpg", are
                // loaded as BASE_URL + "img/a.jpg".
                if (url.contains("http")) {
                    val reference = mContext.get()
                    reference?.let {
                        val bitmap = Glide.with(it)
                            .asBitmap()
                            .load(url)
                            .apply(requestOptions)
                            .submit()
                            .get()

                        imageUris.add(Utility.getShareImageUri(it, bitmap))

                    }

                } else {

                    // relative paths are resolved against the server
                    val reference = mContext.get()
                    reference?.let {
                        val bitmap = Glide.with(it)
                            .asBitmap()
                            .load(BASE_URL + url)
                            .apply(requestOptions)
                            .submit()
                            .get()

                        imageUris.add(Utility.getShareImageUri(it, bitmap))

                    }

                }


            } catch (e: Exception) {

                Log.e("", "")

            }
        }


        // This list may be shorter than the input, or empty, when downloads fail or the activity
        // has been collected.
        return imageUris

    }


    override fun onPostExecute(result: ArrayList<Uri>) {
        val reference = mContext.get()
        reference?.let {
            if (!it.isFinishing) {
                it.run {
                    stopProgressBar()
                    shareIntent(it, result)
                }

            }
        }


    }

    fun shareIntent(context: PostListActivity, uriList: ArrayList<Uri>) {
        val sendIntent = Intent()
        // SEND_MULTIPLE with an ArrayList of Uris as EXTRA_STREAM passes every image to the
        // receiving app at once.
        sendIntent.action = Intent.ACTION_SEND_MULTIPLE
        sendIntent.putExtra(
            Intent.EXTRA_STREAM,
            uriList
        )

        sendIntent.type = "image/*"
        // The read grant lets the chosen app open the Uris produced by Utility.getShareImageUri.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(sendIntent, "Share images..."))
    }

}
