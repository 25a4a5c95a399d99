package util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import app.ads.BaseActivity
import app.ads2.AdBannerLoader
import app.ads2.DialogLaunchAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinia.army.police.uniform.photo.editor.databinding.RectAdDialogBinding

/** The app's shared helpers for errors, the network, the settings page and ad-gated navigation. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    fun logError(error: Throwable) {
        Log.e(TAG, error.message ?: error.toString(), error)
    }

    /** True when there is a connected network. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Opens this app's page in the system settings, where its permissions can be granted. */
    fun openSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    /**
     * Shows a wait sheet with a medium-rectangle ad, then starts the intent: the way free users go
     * on to the next screen.
     */
    fun launchForFreeUser(activity: BaseActivity<*>, context: BaseActivity<*>, intent: Intent) {
        val dialog = BottomSheetDialog(activity)
        val sheet = RectAdDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(sheet.root)
        dialog.setCancelable(false)
        dialog.show()
        AdBannerLoader.loadRectBanner(context, sheet.rectAdView, activity, sheet.adPlaceholder, DialogLaunchAction(activity, dialog, context, intent))
    }
}
