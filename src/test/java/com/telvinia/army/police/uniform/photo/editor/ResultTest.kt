/*
 * Checks the screens that come after an edit: the success screen shows the saved picture, shares
 * it, navigates and asks for a rating; the creations list shows saved files and opens the preview;
 * and the app's own gallery answers an image pick when no other gallery is present. Files are real
 * JPEGs written into the public pictures folder or the cache, and native graphics let them decode
 * at their real sizes. installProviders runs before each test, and started intents are read in
 * order from the shadow activity's queue.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.PreviewActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import config.AdConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder the app lists as its creations and saves into.
     */
    private val creations get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Police Man")

    @Before
    fun start() = installProviders()

    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Lays the list out first so the row has a view holder; the !! fails the test if that position
     * has no row.
     */
    private fun RecyclerView.pick(position: Int) = shown().findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun editSuccessShowsTheImageSharesItNavigatesAndRates() {
        // The result screen reads this shared bitmap, so it is set before the activity is built.
        AdConfigFlags.capturedBitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        val saved = jpeg(File(creations, "Image_1.jpg"), 120, 160, Color.BLUE)
        // IMAGE_PATH holds the file URI as a string, which the screen uses to find the image to
        // show and share.
        app.getSharedPreferences("IMAGE_PATH", 0).edit().putString("IMAGE_PATH", Uri.fromFile(saved).toString()).apply()
        val result = Robolectric.buildActivity(EditSuccessfullyActivity::class.java).setup().get()
        assertNotNull(result.binding.mainIV.drawable)

        // Inside this loop, app is the target package name and hides the application property;
        // each button must send ACTION_SEND to that package with a stream URI.
        for ((button, app) in listOf(result.binding.whatsAppBtn to "com.whatsapp", result.binding.instaBtn to "com.instagram.android", result.binding.fbBtn to "com.facebook.katana")) {
            button.performClick()
            settle()
            result.next().let {
                assertEquals(Intent.ACTION_SEND, it.action)
                assertEquals(app, it.`package`)
                assertNotNull(it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
            }
        }
        result.binding.shareBtn.performClick()
        settle()
        // The share button wraps its send intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, result.next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        result.binding.glassesBtn.performClick()
        assertEquals("glasses", result.next().getStringExtra("Type"))
        result.binding.armyBtn.performClick()
        // Forty rounds let any ad step end before the special screen is started.
        settle(40)
        assertEquals(SpecialActivity::class.java.name, result.next().component?.className)
        result.binding.suitsBtn.performClick()
        settle(40)
        assertEquals(SuitsListActivity::class.java.name, result.next().component?.className)

        // The rating sheet is already showing after setup, without any click.
        val rating = result.ratingBottomSheetDialog
        assertTrue(rating.isShowing)
        rating.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        // Only the web URL has an app to answer it, so the rate button is expected to open that
        // URL.
        otherAppAnswers(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE")))
        rating.findViewById<View>(R.id.button_rate_us)!!.performClick()
        assertEquals("the web store when no store app is there", Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE"), result.next().data)

        result.binding.homeBtn.performClick()
        settle(40)
        assertEquals(MainActivity::class.java.name, result.next().component?.className)
        // Going home also finishes the result screen.
        assertTrue(result.isFinishing)
    }

    @Test
    fun aLowRatingThanksAndTheStoreStaysShut() {
        val result = Robolectric.buildActivity(EditSuccessfullyActivity::class.java).setup().get()
        // A rating of 3 is expected to show the thank-you sheet instead of opening the store.
        result.ratingBottomSheetDialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        result.ratingBottomSheetDialog.findViewById<View>(R.id.button_rate_us)!!.performClick()
        assertTrue(result.thankYouBottomSheetDialog.isShowing)
        assertEquals(null, shadowOf(result).nextStartedActivity)
        // Rating at all clears IS_FIRST_TIME; the default true means the check fails if the key
        // was never written.
        assertEquals(false, app.getSharedPreferences("IS_FIRST_TIME", 0).getBoolean("IS_FIRST_TIME", true))
    }

    @Test
    fun seeAllListsTheCreationsAndOpensOneInThePreview() {
        // Built before any creation exists and before the permission is granted, so the screen
        // asks for it.
        val empty = Robolectric.buildActivity(SeeAllActivity::class.java).setup().get()
        settle()
        val request = shadowOf(empty).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
        @Suppress("DEPRECATION")
        empty.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, empty.binding.NoItemFoundTextView.visibility)

        val saved = jpeg(File(creations, "Image_2.jpg"), 120, 160, Color.BLUE)
        // Granted on the application before the second screen is built, so the list loads the new
        // file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val seeAll = Robolectric.buildActivity(SeeAllActivity::class.java).setup().get()
        settle()
        assertEquals(View.GONE, seeAll.binding.NoItemFoundTextView.visibility)
        seeAll.binding.recyclerView.pick(0)
        val open = seeAll.next()
        // The preview gets the file URI as a string under PreviewActivity.EXTRA_IMAGE.
        assertEquals(Uri.fromFile(saved).toString(), open.getStringExtra(PreviewActivity.EXTRA_IMAGE))

        val preview = Robolectric.buildActivity(PreviewActivity::class.java, open).setup().get()
        assertNotNull(preview.binding.imagePreview.drawable)
        preview.binding.share.performClick()
        settle(20)
        // Twenty rounds let the share preparation finish; the chooser carries the send intent,
        // which must hold a stream URI.
        val share = preview.next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        preview.binding.backBtn.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun seeAllWithoutThePermissionExplainsWhy() {
        val seeAll = Robolectric.buildActivity(SeeAllActivity::class.java).setup().get()
        settle()
        val request = shadowOf(seeAll).lastRequestedPermission
        @Suppress("DEPRECATION")
        seeAll.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial is expected to show an explanation dialog at once.
        settle(1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The device's media store, holding one picture. */
    class OnePictureStore(private val path: String) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf(path, "photo.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun anImagePickWithNoOtherGalleryIsAnsweredByTheAppsOwn() {
        val photo = jpeg(File(app.cacheDir, "device/photo.jpg"), 120, 160, Color.BLUE)
        // Registered under the media store authority, so the gallery's query reaches this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, OnePictureStore(photo.path))
        val pick = Intent(Intent.ACTION_PICK).setType("image/*")
        // With no other gallery registered, the pick intent resolves to the app's own
        // GalleryActivity.
        assertEquals(GalleryActivity::class.java.name, pick.resolveActivity(app.packageManager)!!.className)

        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, pick).setup().get()
        settle()
        assertEquals(View.GONE, gallery.binding.imagesProgressbar.visibility)
        gallery.binding.imagesRecyclerView.pick(0)
        settle(20)
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        val picked = BitmapFactory.decodeFile(shadowOf(gallery).resultIntent.data!!.path)
        // The returned file decodes at the source's 120 by 160, so the result keeps the picked
        // photo's size.
        assertEquals(120 to 160, picked.width to picked.height)
        assertTrue(gallery.isFinishing)
    }
}
