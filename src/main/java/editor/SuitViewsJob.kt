package editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.editor.SuitBitmapTarget2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts the suit picked on the suits list (prefs SUITS_PATH) on the editor; without one, the
 * editor starts from its default folder's sheet.
 */
suspend fun SuitViewsJob(activity: SuitEditActivity, errorActivity: SuitEditActivity) {
    val path = activity.getSharedPreferences("SUITS_PATH", Context.MODE_PRIVATE).getString("SUITS_PATH", null) ?: return
    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        Glide.with(activity).asBitmap().load(Uri.parse(path)).into(SuitBitmapTarget2(activity, errorActivity) as Target<Bitmap>)
    }
}
