/*
 * Counts down 3000 ms in 100 ms ticks, turning elapsed time into a percentage for the given crop
 * activity's progress bar, then launches the next step in that activity's lifecycle scope.
 */
package editor

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.editor.CropDoneButtonReveal
import app.editor.CropDoneCoroutine
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import kotlinx.coroutines.launch

/**
 * The crop screens' preparing stage: the progress bar fills over three seconds, then the "use"
 * button shows (kind 0: the accessory crop, kind 1: the suit crop).
 */
class LoadingTimer(private val activity: Activity, private val kind: Int) : CountDownTimer(DURATION, TICK) {
    override fun onTick(millisUntilFinished: Long) {
        // Elapsed over total, times 100: with 1200 ms left, (3000 - 1200) * 100 / 3000 = 60.
        val progress = ((DURATION - millisUntilFinished) * 100 / DURATION).toInt()
        when (activity) {
            is CropImageActivity -> activity.binding.pBar.progress = progress
            is CropImageActivityForSuit -> activity.binding.pBar.progress = progress
        }
    }

    override fun onFinish() {
        (activity as LifecycleOwner).lifecycleScope.launch {
            // The casts require kind to match the activity type; kind 0 given a
            // CropImageActivityForSuit throws ClassCastException. Work launched in lifecycleScope
            // is cancelled if the activity is destroyed first.
            if (kind == 0) CropDoneCoroutine(activity as CropImageActivity).invoke() else CropDoneButtonReveal(activity as CropImageActivityForSuit)
        }
    }

    private companion object {
        const val DURATION = 3000L
        const val TICK = 100L
    }
}
