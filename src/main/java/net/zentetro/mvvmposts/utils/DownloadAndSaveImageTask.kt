/*
 * Background task that fetches one image URL at full size through Glide, bypassing memory and disk
 * caches, and hands the bitmap to Utility.saveImage. The context is held weakly, so the work is
 * skipped if that context has been collected. Any failure is swallowed and no result is reported.
 */
package net.zentetro.mvvmposts.utils

import android.content.Context
import android.os.AsyncTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

class DownloadAndSaveImageTask(context: Context) :
    AsyncTask<String, Void, Unit>() {

    private val mContext: WeakReference<Context> = WeakReference(context)

    override fun doInBackground(vararg params: String?) {

        // Only the first URL is used, and any extra parameters are ignored.
        val url = params[0]

        val requestOptions = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .override(Target.SIZE_ORIGINAL)
        try {
            val reference = mContext.get()
            reference?.let {
                val bitmap = Glide.with(it)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .submit()
                    .get()

                // saving image
                Utility.saveImage(it, bitmap)

            }

        } catch (exception: Exception) {
        }
    }

}
