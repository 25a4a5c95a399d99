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
    fun setupTitle() = applyTitle()
    fun setDefaultTitle() = applyTitle()

    fun setMessageText(message: String) = apply { setMessage(message) }

    fun setNotCancelable() = apply { setCancelable(false) }
    fun disableCancel() = setNotCancelable()
    fun configureButtons() = setNotCancelable()
    fun setupButtons() = setNotCancelable()

    fun setNegativeListener(listener: DialogInterface.OnClickListener) = apply { setNegativeButton(R.string.cancel, listener) }
    fun setNegativeButton(listener: DialogInterface.OnClickListener) = setNegativeListener(listener)
    fun setCancelListener(listener: DialogInterface.OnClickListener) = setNegativeListener(listener)
    fun setNegativeAction(listener: DialogInterface.OnClickListener) = setNegativeListener(listener)

    fun setPositiveListener(listener: DialogInterface.OnClickListener) = apply { setPositiveButton(R.string.open_settings, listener) }
    fun setPositiveButton(listener: DialogInterface.OnClickListener) = setPositiveListener(listener)
    fun setSettingsListener(listener: DialogInterface.OnClickListener) = setPositiveListener(listener)
    fun setPositiveAction(listener: DialogInterface.OnClickListener) = setPositiveListener(listener)

    fun showDialog(): AlertDialog = show()
}
