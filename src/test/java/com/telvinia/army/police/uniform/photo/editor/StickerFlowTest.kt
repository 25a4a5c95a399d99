/*
 * Robolectric tests cover the sticker path: the sticker list with native ad rows and the crop
 * screen fed by a camera capture. They also cover the editor, where stickers are placed, dragged,
 * pinched, added from each folder, zoomed, saved and discarded. The screens hand data on through
 * the STICKER_PATH key of the "SUITS_PATH" preferences and through the static
 * AdConfigFlags.croppedBitmap, which the crop fills and the editor reads. The editor test
 * therefore sets both itself before building the editor. NATIVE graphics mode makes drawing into
 * bitmaps produce real pixels, which drawnBox relies on.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sticker.list.NativeAdViewHolder
import app.sticker.list.StickerAdapter
import app.sticker.list.SuitAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView
import config.AdConfigFlags
import org.junit.Assert.assertEquals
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
class StickerFlowTest {
    /**
     * A getter, so each use fetches the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = installProviders()

    /**
     * Opens the list for the "caps" folder. It is called twice in one test, before and after the
     * subscription flag is set, and each call builds a new activity that reads the flag afresh.
     */
    private fun stickerList(): StickerListActivity =
        Robolectric.buildActivity(StickerListActivity::class.java, Intent().putExtra("Type", "caps")).setup().get().also { settle(20) }

    @Test
    fun stickerListShowsTheFolderWithAdRowsAndAPickOpensTheCrop() {
        val list = stickerList()
        val grid = list.binding.recyclerViewSticker.shown()
        val adapter = grid.adapter as StickerAdapter
        assertEquals("caps", adapter.folderName)
        // 8 caps plus one ad row makes 9.
        assertEquals("8 caps and one ad row", 9, adapter.itemCount)
        // This extra settle runs before the ad row's holder is inspected.
        settle()
        val ad = grid.shown().findViewHolderForAdapterPosition(6) as NativeAdViewHolder
        assertTrue(ad.adContainer.getChildAt(0) is MaxNativeAdView)

        // Position 8 lies past the ad row at 6, yet the stored path is 8.webp, so the adapter's
        // mapping from position to file skips the ad row.
        grid.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertEquals("the last cap follows the ad row", "file:///android_asset/caps/8.webp",
            app.getSharedPreferences("SUITS_PATH", 0).getString("STICKER_PATH", null))
        assertEquals(CropImageActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        app.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply()
        // With the flag set the count drops from 9 to 8, the caps alone.
        assertEquals("subscribers get no ad rows", 8, stickerList().binding.recyclerViewSticker.adapter!!.itemCount)
    }

    @Test
    fun cropAsksForTheCameraThenHandsTheCroppedFaceToTheEditor() {
        otherAppAnswers(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        // The controller is kept so the capture result can later be delivered to a recreated
        // instance of the activity.
        val controller = Robolectric.buildActivity(CropImageActivity::class.java).setup()
        var crop = controller.get()
        crop.binding.useBtn.performClick()
        settle()
        crop.binding2.buttonText.performClick()
        settle()
        val request = shadowOf(crop).lastRequestedPermission
        // single() also fails if more than one permission is requested at once.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        // Pops and discards whatever intent was queued before the grant, so the read below gets
        // the capture intent.
        shadowOf(crop).nextStartedActivity
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer a permission request by itself, so the grant goes to the
        // shadow app and the callback is invoked by hand with the request's own code.
        @Suppress("DEPRECATION")
        crop.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()

        val capture = shadowOf(crop).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The capture's target file is found in the app's external Pictures directory by its JPEG_
        // prefix; single() fails when there is none or more than one. jpeg then writes picture
        // data into it before the result arrives.
        val shot = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("JPEG_") }
        jpeg(shot)
        crop = controller.recreate().get()
        // The result carries no data intent, so the URI the recreated crop shows must come from
        // state carried across the recreation.
        shadowOf(crop).receiveResult(capture, Activity.RESULT_OK, null)
        settle(20)
        assertEquals(output, crop.binding.cropContainer.imageUri)

        crop.binding.cropBtn.performClick()
        settle(20)
        // Advances main-looper time by two seconds so that work the crop posts with a delay has
        // run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val editor = shadowOf(crop).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component?.className)
        assertEquals(2, editor.getIntExtra("image", 0))
        assertTrue(AdConfigFlags.croppedBitmap!!.width > 0)
    }

    /**
     * Builds one event with one pointer per pair, given ids 0, 1 and so on in order, with zero
     * down and event times. The trailing arguments are meta state, button state, x and y
     * precision, device, edge flags, source and flags.
     */
    private fun PhotoEditorView.touch(action: Int, vararg points: Pair<Float, Float>) = dispatchTouchEvent(MotionEvent.obtain(
        0, 0, action, points.size,
        Array(points.size) { i -> MotionEvent.PointerProperties().apply { id = i } },
        Array(points.size) { i -> MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second } },
        0, 0, 1f, 1f, 0, 0, 0, 0))

    /** Where the stickers show on the (transparent) photo, drawn as the save draws it. */
    private fun PhotoEditorView.drawnBox(): Rect {
        // isSaving is reset right after the draw, so later on-screen drawing is unaffected.
        isSaving = true
        val shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        isSaving = false
        // Starts as an empty, inverted rect, so the first qualifying pixel sets it outright
        // instead of growing it from (0,0). A lone pixel at (5,7) gives (5,7,6,8); if no pixel
        // qualifies, the rect stays inverted.
        val box = Rect(width, height, 0, 0)
        // Only pixels more than half opaque count.
        for (y in 0 until height) for (x in 0 until width) if (Color.alpha(shot.getPixel(x, y)) > 128) box.union(x, y, x + 1, y + 1)
        return box
    }

    @Test
    fun editorPlacesMovesAndScalesStickersAddsFromEachFolderZoomsAndSaves() {
        // A new ARGB_8888 bitmap starts fully transparent, so only sticker pixels pass drawnBox's
        // alpha test.
        AdConfigFlags.croppedBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        app.getSharedPreferences("SUITS_PATH", 0).edit().putString("STICKER_PATH", "file:///android_asset/caps/1.webp").apply()
        val editor = Robolectric.buildActivity(EditorActivity::class.java, Intent().putExtra("image", 2)).setup().get()
        settle(20)
        val canvas = editor.binding.photoEditorView
        assertEquals("the chosen cap is on the photo", 1, canvas.stickerCount)

        val start = canvas.drawnBox()
        // Dragging from the box centre by (-20,-10) should shift the drawn box by the same
        // amounts: a box at left 100, top 150 ends at 80, 140.
        canvas.touch(MotionEvent.ACTION_DOWN, start.exactCenterX() to start.exactCenterY())
        canvas.touch(MotionEvent.ACTION_MOVE, start.exactCenterX() - 20 to start.exactCenterY() - 10)
        canvas.drawnBox().let { assertEquals(start.left - 20 to start.top - 10, it.left to it.top) }
        val c = canvas.drawnBox()
        // No ACTION_UP followed the drag, so this second finger (index 1, set in the action's
        // pointer-index bits) joins the open gesture. The fingers start 20 px apart and then move
        // to 10 px apart.
        canvas.touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), c.exactCenterX() - 10 to c.exactCenterY(), c.exactCenterX() + 10 to c.exactCenterY())
        canvas.touch(MotionEvent.ACTION_MOVE, c.exactCenterX() - 5 to c.exactCenterY(), c.exactCenterX() + 5 to c.exactCenterY())
        // Halving the finger distance should halve the height within 2 px, so a 120 px box is
        // expected to end between 58 and 62 px.
        assertEquals("pinched to half the size", c.height() / 2f, canvas.drawnBox().height().toFloat(), 2f)

        // mapOf keeps insertion order, so "stickers" is the last folder opened and position 0
        // below comes from it.
        val folders = mapOf(editor.binding.hairBtn to "hairs", editor.binding.mustacheBtn to "mustache", editor.binding.beardBtn to "beard",
            editor.binding.vehicleBtn to "cars", editor.binding.glassesBtn to "glasses", editor.binding.capBtn to "caps", editor.binding.stickerBtn to "stickers")
        for ((button, folder) in folders) {
            button.performClick()
            settle(10)
            val items = editor.bannerBinding.recyclerView.shown()
            assertEquals(folder, (items.adapter as SuitAdapter).eventName)
            assertTrue(editor.bottomSheetDialog!!.isShowing)
        }
        editor.bannerBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(20)
        assertEquals(2, canvas.stickerCount)

        // The test expects a slider value of 10 to scale the sticker area by 2.
        editor.binding.zoomSlider.progress = 10
        assertEquals(2f, editor.binding.mainStickerConstraint.scaleX)

        // free is read before saving, and the save is expected to land on exactly that file.
        val free = everyPictureNameTakenButOne()
        editor.binding.saveBtn.performClick()
        settle(40)
        assertEquals(EditSuccessfullyActivity::class.java.name, shadowOf(editor).nextStartedActivity.component?.className)
        // The preference holds a URI string, and its path gives the saved file.
        val saved = File(Uri.parse(app.getSharedPreferences("IMAGE_PATH", 0).getString("IMAGE_PATH", null)).path!!)
        assertEquals("no earlier picture is replaced", free, saved)
        assertTrue(saved.length() > 0)

        editor.binding.backBtn.performClick()
        // Back is expected to show a confirm dialog rather than leave at once; its action button
        // then finishes the editor.
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.actionButton).performClick()
        assertTrue(editor.isFinishing)
    }
}
