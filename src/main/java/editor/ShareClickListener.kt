/*
 * Fills a string resource with the app's store link, built from its own package name, and sends it
 * as plain text through the system chooser.
 */
package editor

import android.content.Intent
import android.view.View
import com.telvinia.army.police.uniform.photo.editor.R

/** Recommends the app: shares its store link through the chooser. */
class ShareClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        val text = context.getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=" + context.packageName)
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_app)))
    }
}
