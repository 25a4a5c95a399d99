package app.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.telvinia.army.police.uniform.photo.editor.R

/**
 * The permission dialog: a fixed title, the caller's message, no cancelling by touch, a cancel
 * button and a settings button.
 */
class AlertDialogBuilder(activity: Activity) : AlertDialog.Builder(activity) {
    fun applyTitle() = apply { setTitle(R.string.permission_required) }

    fun setMessageText(message: String) = apply { setMessage(message) }

    fun setNotCancelable() = apply { setCancelable(false) }

    fun setNegativeListener(listener: DialogInterface.OnClickListener) = apply { setNegativeButton(R.string.cancel, listener) }

    fun setPositiveListener(listener: DialogInterface.OnClickListener) = apply { setPositiveButton(R.string.open_settings, listener) }
}
