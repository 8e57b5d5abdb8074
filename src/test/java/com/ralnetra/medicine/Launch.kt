package com.ralnetra.medicine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.ralnetra.medicine.ui.countrygames.CountryGamesFragment
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine (README): opens the app against the stand-in backend, prints the
 * screen shown and saves a screenshot of it to target/screenshot.png. Run only by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch : AppTestBase() {

    @Test
    fun start() {
        val activity = launch().get()
        val home = activity.waitForScreen<CountryGamesFragment>()
        waitUntil("the event") { home.view!!.findViewById<TextView>(R.id.event_name).text.isNotEmpty() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Backend: ${backend.url()}")
        println("Screen: ${home.javaClass.simpleName} showing \"${home.view!!.findViewById<TextView>(R.id.event_name).text}\"")
        println("Screenshot: ${file.absolutePath}")
    }
}
