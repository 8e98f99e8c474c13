/*
 * Tests the splash and login screens by reading the stored prefs and the intents that the
 * application's shadow recorded. splashEnded advances the main looper past the splash animation
 * and waits for the splash to finish. logIn fills both fields and clicks the button. nextStarted
 * removes the intent it returns, so each start can be read only once. The server's replies decide
 * the outcome, such as error snackbars with Retry, Settings or Submit actions, or a stored user id
 * and default-password flag.
 */
package net.zentetro.mvvmposts

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import java.time.Duration
import net.zentetro.mvvmposts.ui.ChangePasswordActivity
import net.zentetro.mvvmposts.ui.LoginActivity
import net.zentetro.mvvmposts.ui.PostListActivity
import net.zentetro.mvvmposts.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Jobs 1 and 2: the splash, and the login with its error snackbars. */
class StartLoginTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun freshStartLogsInAndOpensThePostList() {
        // startNext builds the screen that the finished splash started, which is the login screen
        // when no user is stored.
        val login = startNext(splashEnded())
        assertTrue(login is LoginActivity)

        login.logIn("field.user", "Field@2020")
        waitFor("the login to end") { login.isFinishing }

        // A successful login stores the user id and the server's default-password flag, here "N",
        // and opens the post list.
        assertEquals(101, prefs.userId)
        assertEquals("N", prefs.defaultPassword)
        assertEquals(PostListActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun storedOrLoggedInUserGoesOnByDefaultPassword() {
        prefs.userId = 101
        prefs.defaultPassword = "N"
        splashEnded()
        assertEquals(PostListActivity::class.java.name, nextStarted()!!.component!!.className)

        // With the default-password flag set to "Y", the splash is expected to route to
        // ChangePasswordActivity instead of the post list.
        prefs.userId = 102
        prefs.defaultPassword = "Y"
        splashEnded()
        assertEquals(ChangePasswordActivity::class.java.name, nextStarted()!!.component!!.className)

        // clearData removes the stored user, so the next login stores what the server returns for
        // new.user: 102, and a flag that leads to ChangePasswordActivity.
        prefs.clearData()
        val login = start(LoginActivity::class.java)
        login.logIn("new.user", "Welcome@1")
        waitFor("the login to end") { login.isFinishing }
        assertEquals(102, prefs.userId)
        assertEquals(ChangePasswordActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun anEmptyFieldShowsTheEmptyFieldError() {
        // Each pair leaves one field empty. No screen starts and the user id stays -1, the value
        // when no user is stored.
        for ((user, password) in listOf("field.user" to "", "" to "Field@2020")) {
            val login = start(LoginActivity::class.java)
            login.logIn(user, password)
            waitFor("the error") { "Please fill in all the fields." in texts(login.window.decorView) }
            assertNull(nextStarted())
            assertEquals(-1, prefs.userId)
        }
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndRetryLogsIn() {
        val login = start(LoginActivity::class.java)
        // The password differs from the correct one only in the case of its first letter.
        login.logIn("field.user", "field@2020")
        waitFor("the error") { "Invalid user name or password" in texts(login.window.decorView) }
        assertEquals(-1, prefs.userId)

        // Retry reuses the fields' contents, so the password is corrected before tapping it.
        login.findViewById<EditText>(R.id.password).setText("Field@2020")
        tapText(login.window.decorView, "Retry")
        waitFor("the login to end") { login.isFinishing }
        assertEquals(101, prefs.userId)
        assertEquals(PostListActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun updateAndPermissionErrorsOfferTheirActions() {
        // Id -1: a user bound to a device logs in without the phone's imei (the app stores none).
        val login = start(LoginActivity::class.java)
        // The error snackbar's Settings action must open this app's detail settings page.
        login.logIn("device.user", "Device@2020")
        waitFor("the error") {
            "Please allow the phone permission in the app settings." in texts(login.window.decorView)
        }
        tapText(login.window.decorView, "Settings")
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:com.norlanex.instogram"), settings.data)

        // Id 4: the server asks a newer version than the app's 1.6 and sends the update link.
        server.setMinimumVersion("1.7")
        val outdated = start(LoginActivity::class.java)
        outdated.logIn("field.user", "Field@2020")
        waitFor("the error") {
            "A new version of the app is available. Please update." in texts(outdated.window.decorView)
        }
        tapText(outdated.window.decorView, "Submit")
        val update = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals(Uri.parse("https://updates.example/app/latest"), update.data)
        // A failed login stores no user, so the id stays -1.
        assertEquals(-1, prefs.userId)
    }

    @Test
    fun leavingTheSplashBeforeItEndsStopsItsAnimation() {
        // Frames then wait for the clock, so the splash still runs when Back ends it.
        ShadowChoreographer.setPaused(true)
        // setup creates, starts and resumes the splash while frames are paused.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.get().onBackPressed()
        // No running animations after destroy shows that the splash cancelled its animator, and no
        // next screen was started.
        splash.pause().stop().destroy()
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount())
        assertNull(nextStarted())
    }

    private fun splashEnded(): Activity {
        val splash = start(SplashActivity::class.java)
        // Advancing the main looper by the splash's ANIMATION_DURATION lets its animation end and
        // the next screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.ANIMATION_DURATION))
        waitFor("the splash to end") { splash.isFinishing }
        return splash
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Sets both fields before the click, since the login reads them when the button is pressed.
     */
    private fun Activity.logIn(user: String, password: String) {
        findViewById<EditText>(R.id.user_name).setText(user)
        findViewById<EditText>(R.id.password).setText(password)
        findViewById<View>(R.id.login_btn).performClick()
    }
}
