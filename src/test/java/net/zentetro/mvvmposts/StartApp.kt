package net.zentetro.mvvmposts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import net.zentetro.mvvmposts.ui.SplashActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the launcher activity under Robolectric against the server
 * stand-in, lets the splash run, and shows the screen it reaches: its activity and visible texts
 * are printed and a PNG of it is written (target/screen.png, or -Dscreen=FILE). Not a test, so the
 * test run leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val splash = start(SplashActivity::class.java)
        waitFor("the splash to end") { splash.isFinishing }
        val screen = startNext(splash)
        waitFor("the screen to settle") { true }
        val root: View = screen.window.decorView
        println("Screen: " + screen.javaClass.name)
        texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: " + file.absolutePath)
    }
}
