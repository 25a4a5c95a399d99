package app.dispatch

import android.content.DialogInterface
import com.applovin.impl.mediation.debugger.b_2
import android.net.Uri
import com.vungle.ads.internal.presenter.x_2
import com.canhub.cropper.CropImageActivity.Source as CropImageSource
import functions.SourceChoiceCallback

/**
 * type picks the branch, and target must match the type that branch casts to.
 */
class DispatchDialogClickListener(@JvmField val target: Any?, @JvmField val type: Int) : DialogInterface.OnClickListener {
    // type selects which dialog action runs on target
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val handler = target as b_2?
                b_2.e(handler, dialog, which)
            }

            1 -> {
                val uri = target as Uri?
                com.applovin.impl.privacy.a.c_2.c(uri, dialog, which)
            }

            2 -> {
                val action = target as Runnable?
                com.applovin.impl.sdk.b.b_2.f(action, dialog, which)
            }

            3 -> {
                val onSelected = target as SourceChoiceCallback
                // Index 0 picks the camera. Any other index picks the gallery.
                onSelected.invoke(if (which == 0) CropImageSource.CAMERA else CropImageSource.GALLERY)
            }

            else -> {
                // Any type other than 0 to 3 lands here.
                val params = target as x_2?
                x_2.a(params, dialog, which)
            }
        }
    }
}
