/*
 * Tests three separate screens under Robolectric: the full-screen photo, the message screen and
 * the update dialog. The photo is zoomed with two-finger touch events that pinch builds and sends
 * through the activity, and scale reads the x scale of the image matrix before and after. The
 * message screen's timed hide and show is driven by advancing the main looper with idle. The
 * dialog is built directly with an AnkoContext over a login screen and then found through
 * ShadowDialog.
 */
package net.zentetro.mvvmposts

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.norlanex.instogram.MessageActivity
import java.time.Duration
import net.zentetro.mvvmposts.ui.FullScreenImageActivity
import net.zentetro.mvvmposts.ui.LoginActivity
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.utils.FeedbackDialog
import org.jetbrains.anko.AnkoContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 13, 14 and 16: the full-screen image, the message screen and the update dialog. */
class ScreensTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun fullScreenImageShowsThePhotoAndPinchZoomsIt() {
        // The intent a photo tap makes.
        val intent = Intent(app, FullScreenImageActivity::class.java)
            .putExtra("image_url", server.baseUrl() + "photos/asset_16.png")
        val screen = start(FullScreenImageActivity::class.java, intent)
        val photo = screen.findViewById<PhotoView>(R.id.full_screen_image)
        // The drawable is set only after the photo loads from the URL, so the unzoomed matrix is
        // read after that.
        waitFor("the photo") { photo.drawable != null }
        val unzoomed = scale(photo.imageMatrix)

        pinch(screen, photo, from = 200f, to = 500f)

        assertEquals(ImageView.ScaleType.MATRIX, photo.scaleType)
        // The fingers spread from 200 to 500 pixels, a ratio of 2.5, and the check asks only for
        // more than 1.5 times the starting scale.
        assertTrue(scale(photo.imageMatrix) > 1.5f * unzoomed)
    }

    @Test
    fun messageScreenHidesItsControlsAndItsButtonOpensThePostList() {
        val screen = start(MessageActivity::class.java)
        val content = screen.findViewById<View>(R.id.fullscreen_content)
        val controls = screen.findViewById<View>(R.id.fullscreen_content_controls)
        assertEquals(View.VISIBLE, controls.visibility)

        // Half a second of main-looper time lets the screen's delayed hide run, which hides the
        // controls, the action bar and the status bar.
        idle(Duration.ofMillis(500))
        assertEquals(View.GONE, controls.visibility)
        assertFalse(screen.supportActionBar!!.isShowing)
        // The check reads the SYSTEM_UI_FLAG_FULLSCREEN bit in the content view's system UI flags.
        assertTrue(content.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // A tap on the content brings the controls back.
        content.performClick()
        idle(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, controls.visibility)

        // The button is expected to finish the screen and start PostListActivity, and the
        // application's shadow records that start.
        screen.findViewById<View>(R.id.dummy_button).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(PostListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun updateDialogShowsTitleMessageCancelAndSubmit() {
        val screen = start(LoginActivity::class.java)

        // No show call appears here: building the FeedbackDialog alone is expected to show it, and
        // getLatestDialog then picks it up.
        val feedback = FeedbackDialog(AnkoContext(screen, screen.window.decorView))

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(dialog, feedback.dialog)
        assertEquals(
            listOf(
                "Update available", "A new version of the app is available. Please update to continue.",
                "Cancel", "Submit"
            ),
            texts(dialog.window!!.decorView)
        )
        assertEquals("Cancel", feedback.cancelButton.text.toString())
        assertEquals("Submit", feedback.okButton.text.toString())
    }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * getValues fills nine floats in row-major order, and only the MSCALE_X entry is returned, so
     * the zoom comparison uses the x axis alone.
     */
    private fun scale(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]

    /** Two fingers put on [view]'s centre [from] pixels apart, moved to [to] pixels apart, then lifted. */
    private fun pinch(screen: Activity, view: View, from: Float, to: Float) {
        // Window coordinates are used because the events go to the activity, which routes them
        // from the window down to the view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        // Every event shares the first down time. Pointer i sits at x + gap × (i − 0.5). With a
        // gap of 200 and two fingers, they are at x − 100 and x + 100; with one finger, the only
        // one is at x − 100.
        fun touch(action: Int, fingers: Int, gap: Float) {
            val ids = Array(fingers) { MotionEvent.PointerProperties().apply { id = it } }
            val spots = Array(fingers) {
                MotionEvent.PointerCoords().apply { this.x = x + gap * (it - 0.5f); this.y = y }
            }
            val now = SystemClock.uptimeMillis()
            // The trailing arguments are metaState 0, buttonState 0, x and y precision 1, deviceId
            // 0, edgeFlags 0, source 0 and flags 0.
            screen.dispatchTouchEvent(
                MotionEvent.obtain(down, now, action, fingers, ids, spots, 0, 0, 1f, 1f, 0, 0, 0, 0)
            )
        }
        // Pointer index 1 shifted into the action bits marks the second finger as the one going
        // down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(MotionEvent.ACTION_DOWN, 1, from)
        touch(MotionEvent.ACTION_POINTER_DOWN or second, 2, from)
        // Ten moves 10 ms apart widen the gap by 30 pixels each: 230, 260 and so on up to 500.
        for (step in 1..10) {
            idle(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 10)
        }
        // The second finger lifts with POINTER_UP while two are down, then the last one with
        // ACTION_UP, so the gesture ends in the order MotionEvent requires.
        touch(MotionEvent.ACTION_POINTER_UP or second, 2, to)
        touch(MotionEvent.ACTION_UP, 1, to)
    }
}
