package app.editor

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import config.AdConfigFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * After the suit editor's interstitial: saves the finished picture next to the accessory editor's
 * (Pictures/Police Man), remembers it for the result screen and opens that screen.
 */
class SuitEditResultHandler(private val activity: SuitEditActivity, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        // With no captured bitmap nothing happens at all, not even navigation.
        val bitmap = AdConfigFlags.capturedBitmap ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // Every step from creating the folder to scanning sits inside runCatching, so any
            // throw becomes the toast instead of a crash.
            val result = runCatching {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Police Man/")
                dir.mkdirs()
                val file = EditorActivity.newPictureFile(dir)
                SaveBitmapJob(file, bitmap).run()
                activity.getSharedPreferences("IMAGE_PATH", Context.MODE_PRIVATE).edit()
                    .putString("IMAGE_PATH", Uri.fromFile(file).toString()).apply()
                MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, MediaScanListener())
            }
            withContext(Dispatchers.Main) {
                if (result.isSuccess) {
                    activity.startActivity(Intent(activity, EditSuccessfullyActivity::class.java))
                } else {
                    ShowTryAgainToast(activity, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
