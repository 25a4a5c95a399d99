/*
 * Opens this app's store listing, trying the market URI first and falling back to the web page,
 * then finishes the activity in both cases.
 */
package app.editor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity

suspend fun SplashRateCoroutine(activity: SplashActivity) {
    val uri = Uri.parse("market://details?id=" + activity.packageName)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // No-history keeps the store screen out of the back stack, and new-document with multiple-task
    // opens it as a separate task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
        activity.startActivity(intent)
        activity.finish()
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
            )
        )
        activity.finish()
    }
}
