/*
 * A single test replays a cold start. It builds the splash with a launcher intent, then repeatedly
 * settles and follows whatever activity the current screen started. Finally it draws the last
 * screen's decor view into a bitmap. NATIVE graphics mode is what makes that drawing produce real
 * pixels for the PNG.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches SplashActivity as the launcher would, follows the screens
 * it opens, then prints the one showing and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        installProviders()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PACKAGE, SplashActivity::class.java.name)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // At most 40 rounds run, and return@repeat only ends the current round; once no screen
        // starts another, the remaining rounds just settle.
        repeat(40) {
            settle()
            val next = shadowOf(screen).nextStartedActivity ?: return@repeat
            val target = next.component?.className ?: return@repeat
            // The started intent is passed on, so the next screen receives its extras as it would
            // when launched for real.
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
        }
        settle()
        val root = screen.window.decorView
        // createBitmap rejects a zero width or height, so a decor view that was never laid out
        // still yields a 1×1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The directory is relative to the working directory and must exist before the output
        // stream is opened.
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: ${screen.javaClass.simpleName} (picture in target/screen.png)")
    }
}
