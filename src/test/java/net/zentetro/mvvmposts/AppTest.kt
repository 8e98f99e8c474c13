package net.zentetro.mvvmposts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import java.time.Duration
import net.zentetro.mvvmposts.model.database.AppDatabase
import net.zentetro.mvvmposts.utils.App
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Shared set-up of the tests: the server stand-in on loopback with the app's base URL setting
 * pointed at it, a fresh database each test, and a wait that runs the main looper while the app's
 * background work ends.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        // Not closed: the app's background loads may still be reading it; the next test opens its own.
        AppDatabase.destroyDbInstance()
        server.shutdown()
        // FileProvider keeps each authority's paths in a static cache, which would hold the first
        // test's data folder for the later tests.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    val prefs get() = App.prefs!!

    /**
     * Runs the main looper, its clock moving on with real time, until [done] holds, failing after
     * ten seconds.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts [type] with [intent] (or none) through its whole start, as the system would. */
    fun <T : Activity> start(type: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity the app asked to start, started in turn. */
    fun startNext(from: Activity): Activity {
        val next = shadowOf(from.application).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** The texts of the shown TextViews under [view]: buttons included, and empty fields by their hints. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the one shown view under [root] whose text is [text], such as a button or a snackbar's action. */
    fun tapText(root: View, text: String) {
        val views = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        (views.filter { it is TextView && it.text.toString() == text }.singleOrNull()
            ?: throw AssertionError("not one \"$text\" in ${texts(root)}")).performClick()
    }
}
