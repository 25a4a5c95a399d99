/*
 * Turns seek bar progress into edits on either the background-removal screen or the editor screen;
 * a mismatched activity type throws ClassCastException.
 */
package app.editor

import android.widget.SeekBar
import app.ads.BaseActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity

// Modes 0 and 1 adjust the eraser brush radius and offset; any other mode zooms the editor view.
class SeekBarListener(private val activity: BaseActivity<*>, private val mode: Int) : SeekBar.OnSeekBarChangeListener
{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
    {
        when (mode)
        {
            0 -> (activity as RemoveBgActivity).apply {
                // Progress 0 gives radius 2, so the brush never reaches zero; progress 20 gives
                // 22.
                brushSettings?.setRadius(progress + 2)
                brushSettings?.invalidate()
            }
            1 -> (activity as RemoveBgActivity).apply {
                // Progress 150 maps to offset 0, so 0 gives -150 and 300 gives 150.
                brushSettings?.setOffset(progress - 150)
                brushSettings?.invalidate()
            }
            else -> {
                // Scale grows from 1 by a tenth per step: 0 gives 1.0, 10 gives 2.0 and 25 gives
                // 3.5, applied to both axes alike.
                val scale = progress / 10f + 1
                val editor = activity as EditorActivity
                editor.binding.mainStickerConstraint.scaleX = scale
                editor.binding.mainStickerConstraint.scaleY = scale
            }
        }
    }
    
    // fromUser is ignored, so programmatic progress changes apply too; touch start and stop do
    // nothing.
    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
