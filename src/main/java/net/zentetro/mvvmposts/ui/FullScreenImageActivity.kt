/*
 * Shows one image, whose URL comes from the IMAGE_URL extra, in a PhotoView and lets pinch
 * gestures rescale it. Glide loads the image with the request options below. Touch events reaching
 * the activity go to a ScaleGestureDetector, whose listener multiplies a running scale factor and
 * applies it to the view.
 */
package net.zentetro.mvvmposts.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import net.zentetro.mvvmposts.R
import net.zentetro.mvvmposts.utils.IMAGE_URL
import net.zentetro.mvvmposts.utils.Utility

class FullScreenImageActivity : AppCompatActivity(){

    private var mScaleGestureDetector: ScaleGestureDetector? = null
    private var mScaleFactor = 1.0f

    /**
     * Skips both memory and disk caching and decodes at the image's original size in ARGB_8888, so
     * each open fetches and decodes the full image again.
     */
    val requestOptions = RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .override(Target.SIZE_ORIGINAL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        // The extra must be present; a missing IMAGE_URL throws here and the activity does not
        // start.
        val url: String = intent.getStringExtra(IMAGE_URL)!!

        Glide.with(this)
            .load(url)
            .apply(requestOptions)
            .into(findViewById<PhotoView>(R.id.full_screen_image))

        findViewById<PhotoView>(R.id.full_screen_image).setBackgroundColor(Utility.getBackgroundColor(this))

        mScaleGestureDetector = ScaleGestureDetector(this, ScaleListener())

    }

    /**
     * Relies on the detector created in onCreate and returns whatever it reports as handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mScaleGestureDetector!!.onTouchEvent(event)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // The factor is cumulative across gestures, for example pinches of 4 and then 3 give
            // 12 before clamping.
            mScaleFactor *= scaleGestureDetector.scaleFactor

            // Don't let the object get too small or too large.
            mScaleFactor = 0.1f.coerceAtLeast(mScaleFactor.coerceAtMost(10.0f))

            findViewById<PhotoView>(R.id.full_screen_image).scaleX = mScaleFactor
            findViewById<PhotoView>(R.id.full_screen_image).scaleY = mScaleFactor
            return true
        }
    }
}
