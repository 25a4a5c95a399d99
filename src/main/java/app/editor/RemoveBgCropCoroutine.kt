/*
 * Scales the shared cropped bitmap to layMain's current size, stores it as cutoutBitmap and posts
 * RemoveBgRunnable(activity, 1) to the UI thread.
 */
package app.editor

import config.AdConfigFlags
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity

internal class RemoveBgCropCoroutine(private val activity: RemoveBgActivity) {
	suspend fun run() {
		// On any exception, nothing is set or posted.
		val result = runCatching {
			val width = activity.binding.layMain.width
			val height = activity.binding.layMain.height
			val source = AdConfigFlags.croppedBitmap
			AdConfigFlags.scaleBitmap(width, height, source)
		}

		result.onSuccess {
			activity.cutoutBitmap = it
			activity.runOnUiThread(RemoveBgRunnable(activity, 1))
		}
	}
}
