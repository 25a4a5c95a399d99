/*
 * Robolectric tests cover the suit path: choosing a suit folder and cropping a gallery or camera
 * photo. They then erase the background with brush, offset, undo, redo, magic fill, flip and zoom.
 * Last, the face is placed in the suit editor, where suits and backgrounds are changed and the
 * result is saved. The screens pass their work along through static fields of AdConfigFlags and
 * through the SUITS_TYPE, SUITS_PATH and IMAGE_PATH preferences. croppedBitmap goes from the crop
 * to the eraser, and suitEditBitmap goes from the eraser to the editor. Tests that start mid-flow
 * set these themselves before building the screen, and NATIVE graphics mode lets the pixel reads
 * return real values.
 */
package com.telvinia.army.police.uniform.photo.editor

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.editor.RemoveBgRunnable
import app.sticker.list.SuitAdapter
import com.adjust.sdk.Adjust
import utils.RewardedAdHolder
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import config.AdConfigFlags
import paint.fill.EraseImageView
import tools.ViewBitmapCapture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuitFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = installProviders()

    @Test
    fun suitsListShowsEachFolderAndAPickOpensTheCrop() {
        val list = Robolectric.buildActivity(SuitsListActivity::class.java, Intent().putExtra("type", "menPolice")).setup().get()
        settle()
        // "menPolice" opens on its UAE folder, and the country buttons switch to another folder.
        assertEquals("menPolice/UAE", (list.binding.recyclerViewSticker.adapter as SuitAdapter).eventName)
        list.binding.indiaBtn.performClick()
        settle(40)
        val shown = list.binding.recyclerViewSticker.shown()
        assertEquals("menPolice/India", (shown.adapter as SuitAdapter).eventName)
        // The India folder is expected to hold two suits.
        assertEquals(2, shown.adapter!!.itemCount)

        shown.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(40)
        // Position 0 maps to 1.webp.
        assertEquals("file:///android_asset/menPolice/India/1.webp", app.getSharedPreferences("SUITS_PATH", 0).getString("SUITS_PATH", null))
        assertEquals(CropImageActivityForSuit::class.java.name, shadowOf(list).nextStartedActivity.component?.className)

        val army = Robolectric.buildActivity(SuitsListActivity::class.java, Intent().putExtra("type", "army")).setup().get()
        army.binding.womenArmyBtn.performClick()
        settle(40)
        // The women's army folder name has no country part.
        assertEquals("womenArmy", (army.binding.recyclerViewSticker.adapter as SuitAdapter).eventName)
    }

    @Test
    fun cropForSuitTakesTheGalleryOrCameraPhotoAndHandsTheCropOn() {
        // Granted up front, so neither the gallery nor the camera asks for permission in this
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        otherAppAnswers(Intent(Intent.ACTION_PICK).setType("image/*"))
        otherAppAnswers(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        val controller = Robolectric.buildActivity(CropImageActivityForSuit::class.java).setup()
        var crop = controller.get()

        // useBtn opens the source dialog; buttonView then picks from the gallery and buttonText
        // takes a photo.
        crop.binding.useBtn.performClick()
        settle()
        assertTrue(crop.loadingDialog3!!.isShowing)
        crop.binding3.buttonView.performClick()
        val pick = shadowOf(crop).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // jpeg writes a picture to the file and returns it. The result intent carries its file
        // URI, and the crop is expected to load it 300 pixels wide.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg(File(app.cacheDir, "gallery.jpg")))))
        settle(20)
        assertEquals(300, crop.binding.cropContainer.wholeImageRect!!.width())

        crop.binding.useBtn.performClick()
        settle()
        crop.binding3.buttonText.performClick()
        val capture = shadowOf(crop).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The FileProvider is created with its manifest info and meta-data before the output URI
        // is opened, so the content resolver has a provider to write through.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.getProviderInfo(ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA))
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Copies JPEG bytes to the capture's output URI, as the camera app would.
        app.contentResolver.openOutputStream(output)!!.use { out -> jpeg(File(app.cacheDir, "camera.jpg")).inputStream().use { it.copyTo(out) } }
        crop = controller.recreate().get()
        // The result arrives on a recreated instance with no data intent, so the URI asserted
        // below must survive the recreation.
        shadowOf(crop).receiveResult(capture, Activity.RESULT_OK, null)
        settle(20)
        assertEquals(output, crop.binding.cropContainer.imageUri)

        crop.binding.cropBtn.performClick()
        settle(20)
        assertTrue(AdConfigFlags.croppedBitmap!!.width > 0)
        val wait = ShadowDialog.getLatestDialog()
        // The latest dialog is the wait dialog, and the ad is expected to have hidden
        // adPlaceholder.
        assertEquals("the rect ad replaces its placeholder", View.GONE, wait.findViewById<View>(R.id.adPlaceholder).visibility)
        // After two seconds of main-looper time, the wait dialog is expected to be closed and the
        // eraser started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(wait.isShowing)
        assertEquals(RemoveBgActivity::class.java.name, shadowOf(crop).nextStartedActivity.component?.className)
    }

    /**
     * A single-pointer event with zero down and event times.
     */
    private fun EraseImageView.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * One straight stroke along row y: down at fromX, one move at the midpoint, then up at toX.
     */
    private fun EraseImageView.stroke(y: Float, fromX: Float, toX: Float) {
        touch(MotionEvent.ACTION_DOWN, fromX, y)
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y)
        touch(MotionEvent.ACTION_UP, toX, y)
    }

    /**
     * A value of 0 means erased and 255 means untouched.
     */
    private fun EraseImageView.alpha(x: Int, y: Int) = Color.alpha(bitmap!!.getPixel(x, y))

    @Test
    fun eraserBrushesWithSizeAndOffsetUndoesRedoesFillsFlipsZoomsAndHandsTheFaceOn() {
        // A 200×200 image, red on the left half and blue on the right from x = 100. JPEG has no
        // alpha, so every pixel decodes fully opaque.
        val photo = File(app.cacheDir, "face.jpg").apply {
            val halves = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.RED)
                Canvas(this).drawRect(100f, 0f, 200f, 200f, Paint().apply { color = Color.BLUE })
            }
            outputStream().use { halves.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        AdConfigFlags.croppedBitmap = BitmapFactory.decodeFile(photo.path)
        val eraser = Robolectric.buildActivity(RemoveBgActivity::class.java).setup().get()
        settle()
        val brush = eraser.brushSettings!!
        // The coordinates below are fractions of the eraser's own bitmap size, so they hold
        // whatever size it scales the photo to.
        val w = brush.bitmap!!.width
        val h = brush.bitmap!!.height

        eraser.binding.eraserBtn.performClick()
        eraser.binding.offSetSlider.progress = 150
        eraser.binding.brushSlider.progress = 8
        // With offset 150 the erase lands under the finger. For w = h = 200 the stroke runs along
        // y = 50 from x = 25 to 75, clearing (50, 50) while (50, 70), 20 px below, stays intact.
        brush.stroke(h / 4f, w / 8f, w * 3 / 8f)
        assertEquals(0, brush.alpha(w / 4, h / 4))
        assertEquals("outside the brush", 255, brush.alpha(w / 4, h / 4 + 20))

        eraser.binding.offSetSlider.progress = 190
        // With offset 190, the stroke at y = h/2 + 40 is expected to erase 40 px higher, at y =
        // h/2, and leave the finger's own row intact.
        brush.stroke(h / 2f + 40, w / 8f, w * 3 / 8f)
        assertEquals("drawn 40 px above the finger", 0, brush.alpha(w / 4, h / 2))
        assertEquals(255, brush.alpha(w / 4, h / 2 + 40))

        // Undo reverts only the last stroke, so the first stroke stays erased.
        eraser.binding.undoBtn.performClick()
        assertEquals(255, brush.alpha(w / 4, h / 2))
        assertEquals(0, brush.alpha(w / 4, h / 4))
        eraser.binding.redoBtn.performClick()
        assertEquals(0, brush.alpha(w / 4, h / 2))

        eraser.findViewById<View>(R.id.magicBtn).performClick()
        // The offset goes back to 150 so the tap lands on the blue half, at (3w/4, 3h/4).
        eraser.binding.offSetSlider.progress = 150
        brush.touch(MotionEvent.ACTION_DOWN, w * 3 / 4f, h * 3 / 4f)
        settle()
        assertEquals("the blue half goes", 0, brush.alpha(w * 7 / 8, h / 8))
        assertEquals(255, brush.alpha(w / 8, h * 7 / 8))

        // The flip mirrors the image left to right, so the cleared half moves to the left: (w/8,
        // 7h/8) now reads 0 and (7w/8, 7h/8) reads 255.
        eraser.binding.flipBtn.performClick()
        assertEquals(0, brush.alpha(w / 8, h * 7 / 8))
        assertEquals(255, brush.alpha(w * 7 / 8, h * 7 / 8))

        eraser.binding.zoomBtn.performClick()
        // This stroke crosses the right half, which is red since the flip.
        brush.stroke(h * 7 / 8f, w * 5 / 8f, w * 7 / 8f)
        assertEquals("zooming does not erase", 255, brush.alpha(w * 3 / 4, h * 7 / 8))

        eraser.binding.nextBtn.performClick()
        settle(40)
        // assertSame checks identity, so the editor must get the eraser's bitmap object itself
        // rather than a copy.
        assertSame(brush.getFinalBitmap(), AdConfigFlags.suitEditBitmap)
        assertEquals(SuitEditActivity::class.java.name, shadowOf(eraser).nextStartedActivity.component?.className)

        val editor = suitEditor(AdConfigFlags.suitEditBitmap!!)
        // The suit is hidden so that only the face and the background appear in the two captures.
        editor.binding.suits.visibility = View.INVISIBLE
        val face = editor.binding.finalImage
        val withFace = ViewBitmapCapture(editor.binding.mainStickerConstraint).capture()
        face.visibility = View.INVISIBLE
        val background = ViewBitmapCapture(editor.binding.mainStickerConstraint).capture()
        // Maps a bitmap point through the face view's image matrix, then offsets it by the view's
        // position in the container to read the matching capture pixel.
        fun Bitmap.under(x: Int, y: Int) = floatArrayOf(x.toFloat(), y.toFloat()).also { face.imageMatrix.mapPoints(it) }
            .let { getPixel(face.left + it[0].toInt(), face.top + it[1].toInt()) }
        // After the flip the cleared half is on the left, so its top-left point shows the
        // background in both captures, while the red at the top right differs.
        assertEquals("the erased half shows the background", background.under(w / 8, h / 8), withFace.under(w / 8, h / 8))
        assertNotEquals(background.under(w * 7 / 8, h / 8), withFace.under(w * 7 / 8, h / 8))
    }

    @Test
    fun magicEraseClearsTheWholeTouchedColourToTheEdgesAndNothingElse() {
        // B is the touched colour, R the face: B reaches column 0 on row 0, under R only along the
        // bottom row, and down column 0 beside the R at column 1.
        val map = listOf(
            "BBBBRRBBBB",
            "BRBBRRBBBB",
            "BRBBRRBBBB",
            "BRBBRRBBBB",
            "BBBBRRBBBB",
            "RBBBBBBBBB",
        )
        // The 1×1 bitmap only lets the eraser start; the erasing works on the cutoutBitmap set
        // just after.
        AdConfigFlags.croppedBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val eraser = Robolectric.buildActivity(RemoveBgActivity::class.java).setup().get()
        settle()
        eraser.cutoutBitmap = Bitmap.createBitmap(map[0].length, map.size, Bitmap.Config.ARGB_8888).apply {
            map.forEachIndexed { y, row -> row.forEachIndexed { x, c -> setPixel(x, y, if (c == 'R') Color.RED else Color.BLUE) } }
        }
        // The runnable runs on the test thread. Afterwards the brush view is expected to span the
        // map's 10 columns, so one pixel is one map cell.
        RemoveBgRunnable(eraser, 1).run()
        settle()
        val brush = eraser.brushSettings!!
        assertEquals(map[0].length, brush.width)

        eraser.findViewById<View>(R.id.magicBtn).performClick()
        eraser.binding.offSetSlider.progress = 150
        // Offset 150 keeps the tap under the finger, at the centre of cell (2, 2), which is a B.
        brush.touch(MotionEvent.ACTION_DOWN, 2.5f, 2.5f)
        settle()
        // Redraws the result as text, with "." where alpha is 0 and the map's letter elsewhere.
        // For example, row 1 "BRBBRRBBBB" must read ".R..RR....".
        val left = map.indices.joinToString("\n") { y -> map[y].indices.joinToString("") { x -> if (brush.alpha(x, y) == 0) "." else "${map[y][x]}" } }
        assertEquals(map.joinToString("\n").replace('B', '.'), left)
    }

    /**
     * Fails unless the view shows a BitmapDrawable.
     */
    private fun ImageView.picture() = (drawable as BitmapDrawable).bitmap

    private fun RecyclerView.pick(position: Int) {
        shown().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(30)
    }

    /**
     * Presets a men's police suit from the India folder and the face bitmap. The default face is a
     * blank 50×60 bitmap, and null builds the editor without one.
     */
    private fun suitEditor(face: Bitmap? = Bitmap.createBitmap(50, 60, Bitmap.Config.ARGB_8888)): SuitEditActivity {
        app.getSharedPreferences("SUITS_TYPE", 0).edit().putString("SUITS_TYPE", "menPolice").apply()
        app.getSharedPreferences("SUITS_PATH", 0).edit().putString("SUITS_PATH", "file:///android_asset/menPolice/India/1.webp").apply()
        AdConfigFlags.suitEditBitmap = face
        return Robolectric.buildActivity(SuitEditActivity::class.java).setup().get().also { settle(30) }
    }

    @Test
    fun suitEditorChangesSuitsMovesTheFaceAppliesBackgroundsAndSavesTheResult() {
        val editor = suitEditor()
        // assertSame means the editor shows the given face bitmap object itself.
        assertSame(AdConfigFlags.suitEditBitmap, editor.binding.finalImage.picture())
        val sheet = editor.suitsListBinding!!
        assertEquals("the sheet holds the men's police suits alone", listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(sheet.menScrollView, sheet.womenScrollView, sheet.army).map { it.visibility })
        fun folder() = (sheet.recyclerViewSticker.adapter as SuitAdapter).eventName

        editor.binding.suitBtn.performClick()
        settle(30)
        assertEquals("menPolice/UAE", folder())
        val before = editor.binding.suits.picture()
        sheet.recyclerViewSticker.pick(0)
        // A new bitmap object after the pick means the suit image was replaced; the pick is also
        // expected to close the sheet.
        assertNotSame(before, editor.binding.suits.picture())
        assertFalse(editor.suitsBottomSheetDialog.isShowing)
        sheet.indiaBtn.performClick()
        settle(30)
        assertEquals("menPolice/India", folder())

        // The women's police button switches the same sheet to its USA folder.
        editor.binding.wsuitBtn.performClick()
        settle(30)
        assertEquals("womenPolice/USA", folder())
        sheet.womenArmyBtn.performClick()
        settle(30)
        assertEquals("womenArmy", folder())

        editor.binding.specialBtn.performClick()
        settle(30)
        val special = editor.suitsSpecialBinding!!.recyclerViewSticker
        assertEquals("special", (special.adapter as SuitAdapter).eventName)
        val suit = editor.binding.suits.picture()
        special.pick(0)
        assertNotSame(suit, editor.binding.suits.picture())

        val face = editor.binding.finalImage
        face.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        face.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30f, 50f, 0))
        // Dragging from (10, 10) to (30, 50) moves the face by the difference, (20, 40).
        assertEquals(20f, face.translationX)
        assertEquals(40f, face.translationY)

        editor.binding.bgBtn.performClick()
        settle(30)
        val background = editor.binding.background.picture()
        val choices = editor.bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The sheet lists the backgrounds shuffled; the default one, already shown, is not a change.
        val names = SuitAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(choices.adapter) as List<*>
        // SuitAdapter's private "items" field is read by name, so renaming it breaks this test. If
        // every entry were "10.webp", indexOfFirst would return -1 and pick would fail.
        choices.pick(names.indexOfFirst { it != "10.webp" })
        assertNotSame(background, editor.binding.background.picture())

        // free is taken before saving, and the save must land on exactly that file.
        val free = everyPictureNameTakenButOne()
        editor.binding.nextBtn.performClick()
        settle(40)
        assertEquals(EditSuccessfullyActivity::class.java.name, shadowOf(editor).nextStartedActivity.component?.className)
        val saved = File(Uri.parse(app.getSharedPreferences("IMAGE_PATH", 0).getString("IMAGE_PATH", null)).path!!)
        assertEquals("no earlier picture is replaced", free, saved)
        assertTrue(saved.length() > 0)

        // Back goes through the dispatcher and is expected to show a confirm dialog first.
        editor.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.actionButton).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun suitEditorWithoutAFaceSaysSoAndCloses() {
        // Uncaught exceptions are collected instead of ending the run. The original handler is
        // restored in finally so that later tests are unaffected.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val editor = suitEditor(null)
            assertTrue(editor.isFinishing)
            assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast())
            // An empty list means no uncaught exception reached the handler while the editor
            // opened without a face.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun premiumSuitPlaysTheRewardedAdFirst() {
        // The splash is built first, and after it settles the rewarded ad is expected to be loaded
        // and ready.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle(20)
        val preloaded = RewardedAdHolder.rewardedAd!!
        assertTrue(preloaded.isReady)
        val editor = suitEditor()
        // The revenue entries are counted before the pick, so the check below needs at least one
        // new entry.
        val paid = Adjust.getTrackedAdRevenue().size
        editor.binding.suitBtn.performClick()
        settle(30)
        val suit = editor.binding.suits.picture()
        // The suit at position 1 is expected to play the rewarded ad before it is applied.
        editor.suitsListBinding!!.recyclerViewSticker.pick(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle(30)
        assertNotSame(suit, editor.binding.suits.picture())
        assertTrue(Adjust.getTrackedAdRevenue().size > paid)
        // After the ad, the holder is expected to hold a different ad object, loaded for the next
        // time.
        assertNotSame("a new rewarded ad is loaded", preloaded, RewardedAdHolder.rewardedAd)
    }
}
