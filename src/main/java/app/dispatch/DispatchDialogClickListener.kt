package com.applovin.impl.mediation.debugger

import android.content.DialogInterface
import android.net.Uri
import com.vungle.ads.internal.presenter.x_2
import com.canhub.cropper.CropImageActivity.Source as CropImageSource
import functions.BindingInflaterFunction

/**
 * a picks the branch, and b must match the type that branch casts to.
 */
class c_2(@JvmField val b: Any?, @JvmField val a: Int) : DialogInterface.OnClickListener {
    // a selects which dialog action runs on b
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (a) {
            0 -> {
                val handler = b as b_2?
                b_2.e(handler, dialog, which)
            }

            1 -> {
                val uri = b as Uri?
                com.applovin.impl.privacy.a.c_2.c(uri, dialog, which)
            }

            2 -> {
                val action = b as Runnable?
                com.applovin.impl.sdk.b.b_2.f(action, dialog, which)
            }

            3 -> {
                val onSelected = b as BindingInflaterFunction
                // Index 0 picks the camera. Any other index picks the gallery.
                onSelected.invoke(if (which == 0) CropImageSource.CAMERA else CropImageSource.GALLERY)
            }

            else -> {
                // Any a other than 0 to 3 lands here.
                val params = b as x_2?
                x_2.a(params, dialog, which)
            }
        }
    }
}
