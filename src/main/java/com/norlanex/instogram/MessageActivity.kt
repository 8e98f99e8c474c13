package com.norlanex.instogram

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import net.zentetro.mvvmposts.ui.PostListActivity

/**
 * A full-screen activity that shows and hides the system UI (i.e.
 * status bar and navigation/system bar) with user interaction.
 */
class MessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Starts true because the controls are shown until the first scheduled hide() runs.
        mVisible = true

        // Set up the user interaction to manually show or hide the system UI.
        findViewById<TextView>(R.id.fullscreen_content).setOnClickListener { toggle() }
        findViewById<Button>(R.id.dummy_button).setOnTouchListener(mDelayHideTouchListener)
        // Opens PostListActivity and finishes this activity, so Back from the list does not return
        // here.
        findViewById<Button>(R.id.dummy_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MessageActivity, PostListActivity::class.java)
                startActivity(intent)
                finish()
            }

        })
    }

    /**
     * The hide is scheduled here rather than in onCreate so that it runs after the initial layout.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100)
    }

    private var mVisible: Boolean = false
    private val mHideHandler = Handler()
    /**
     * Applied after UI_ANIMATION_DELAY. IMMERSIVE_STICKY lets a swipe bring the bars back for a
     * moment, after which they hide again without any callback here.
     */
    private val mHidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        findViewById<TextView>(R.id.fullscreen_content).systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    /**
     * Counterpart of mHidePart2Runnable, posted by show() after the same delay.
     */
    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
        findViewById<LinearLayout>(R.id.fullscreen_content_controls).visibility = View.VISIBLE
    }
    private val mHideRunnable = Runnable { hide() }

    /**
     * Touch listener to use for in-layout UI controls to delay hiding the
     * system UI. This is to prevent the jarring behavior of controls going away
     * while interacting with activity UI.
     */
    private val mDelayHideTouchListener = View.OnTouchListener { _, _ ->
        if (AUTO_HIDE) {
            // Each touch restarts the countdown, because delayedHide cancels the pending hide
            // first. A touch at 0 ms and another at 2000 ms lead to one hide at 5000 ms.
            delayedHide(AUTO_HIDE_DELAY_MILLIS)
        }
        // Returning false leaves the touch unconsumed, so the button's click listener still fires.
        false
    }

    private fun toggle() {
        show()
    }

    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        findViewById<LinearLayout>(R.id.fullscreen_content_controls).visibility = View.GONE
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        // The pending show is cancelled just above so a late show cannot undo this hide.
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun show() {
        // Show the system bar
        findViewById<TextView>(R.id.fullscreen_content).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        // Cancels any pending hide of the bars so it cannot override this show.
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in [delayMillis], canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        // Removing first keeps at most one pending hide, so the latest request decides the timing.
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private val AUTO_HIDE = true

        /**
         * If [AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Some older devices needs a small delay between UI widget updates
         * and a change of the status and navigation bar.
         */
        private val UI_ANIMATION_DELAY = 300
    }
}
