package com.miderio.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: the real App and MainActivityApp under Robolectric. Prints the
 * texts of the screen shown and saves it as target/start-screen.png. Not a test (surefire runs it
 * only when named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @After
    fun tearDown() {
        // Clears the global Koin context so the next run's App can start it again.
        stopKoin()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivityApp::class.java).setup().get()
        // Runs queued main-looper work, such as navigation, so the screen finally shown is
        // captured.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("Shown: " + activity.navController?.currentDestination?.displayName)
        printTexts(root)
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // build.dir redirects the output; without it the file goes under target.
        val file = File(System.getProperty("build.dir", "target"), "start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + file.absolutePath)
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, so only visible text is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
