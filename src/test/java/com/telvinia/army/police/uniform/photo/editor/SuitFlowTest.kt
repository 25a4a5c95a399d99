package com.telvinia.army.police.uniform.photo.editor

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.sticker.list.SuitAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import config.AdConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuitFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        installProviders()
        noGl()
    }

    private fun RecyclerView.shown(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** A face photo the way a camera or gallery app hands it over: a JPEG file. */
    private fun photo(file: File): File = file.apply {
        parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun answers(action: String) = shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action).apply {
        if (action == Intent.ACTION_PICK) type = "image/*"
    }, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "Other" } })

    @Test
    fun suitsListShowsEachFolderAndAPickOpensTheCrop() {
        val list = Robolectric.buildActivity(SuitsListActivity::class.java, Intent().putExtra("type", "menPolice")).setup().get()
        settle()
        assertEquals("menPolice/UAE", (list.binding.recyclerViewSticker.adapter as SuitAdapter).eventName)
        list.binding.indiaBtn.performClick()
        settle(40)
        val shown = list.binding.recyclerViewSticker.shown()
        assertEquals("menPolice/India", (shown.adapter as SuitAdapter).eventName)
        assertEquals(2, shown.adapter!!.itemCount)

        shown.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(40)
        assertEquals("file:///android_asset/menPolice/India/1.webp", app.getSharedPreferences("SUITS_PATH", 0).getString("SUITS_PATH", null))
        assertEquals(CropImageActivityForSuit::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        val army = Robolectric.buildActivity(SuitsListActivity::class.java, Intent().putExtra("type", "army")).setup().get()
        army.binding.womenArmyBtn.performClick()
        settle(40)
        assertEquals("womenArmy", (army.binding.recyclerViewSticker.adapter as SuitAdapter).eventName)
    }

    @Test
    fun cropForSuitTakesTheGalleryOrCameraPhotoAndHandsTheCropOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        answers(Intent.ACTION_PICK)
        answers(MediaStore.ACTION_IMAGE_CAPTURE)
        val crop = Robolectric.buildActivity(CropImageActivityForSuit::class.java).setup().get()

        crop.binding.useBtn.performClick()
        settle()
        assertTrue(crop.loadingDialog3!!.isShowing)
        crop.binding3.buttonView.performClick()
        val pick = shadowOf(crop).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo(File(app.cacheDir, "gallery.jpg")))))
        settle(20)
        assertEquals(300, crop.binding.cropContainer.wholeImageRect!!.width())

        crop.binding.useBtn.performClick()
        settle()
        crop.binding3.buttonText.performClick()
        val capture = shadowOf(crop).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.getProviderInfo(ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA))
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use { out -> photo(File(app.cacheDir, "camera.jpg")).inputStream().use { it.copyTo(out) } }
        shadowOf(crop).receiveResult(capture, Activity.RESULT_OK, null)
        settle(20)
        assertEquals(output, crop.binding.cropContainer.imageUri)

        crop.binding.cropBtn.performClick()
        settle(20)
        assertTrue(AdConfigFlags.croppedBitmap!!.width > 0)
        val wait = ShadowDialog.getLatestDialog()
        assertEquals("the rect ad replaces its placeholder", View.GONE, wait.findViewById<View>(R.id.adPlaceholder).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(wait.isShowing)
        assertEquals(RemoveBgActivity::class.java.name, shadowOf(crop).nextStartedActivity.component?.className)
    }
}
