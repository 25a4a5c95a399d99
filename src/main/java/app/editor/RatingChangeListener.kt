/*
 * Copies every rating change into the activity's retryCount, whether or not the user made it; the
 * float is truncated, so 3.5 stars stores 3.
 */
package app.editor

import android.widget.RatingBar
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity

class RatingChangeListener(
    private val activity: EditSuccessfullyActivity
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        activity.retryCount = rating.toInt()
    }
}
