package com.zalmevo.pellekan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: opens MainActivity under Robolectric against the API stand-in, prints each visible
 * view's id and text, and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.prepare()
        println("API stand-in on " + Host.stub.url())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        print(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
    }

    private fun print(view: View) {
        // Skipping a hidden view skips its whole subtree, visible children included.
        if (view.visibility != View.VISIBLE) return
        // Views without an id, or with framework ids, are not printed, though their children still
        // are.
        if (view.id != View.NO_ID && view.resources.getResourcePackageName(view.id) == view.context.packageName) {
            // An empty TextView shows its hint instead; other views get no suffix.
            val text = (view as? TextView)?.let { ": " + (it.text.ifEmpty { it.hint ?: "" }) } ?: ""
            println(view.resources.getResourceEntryName(view.id) + " (" + view.javaClass.simpleName + ")" + text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
