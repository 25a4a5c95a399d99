package com.telvinia.army.police.uniform.photo.editor

import app.ads2.InterstitialGate
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads2.AdBannerLoader
import com.android.billingclient.api.StandInStore
import com.google.firebase.provider.FirebaseInitProvider
import config.AdConfigFlags
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the providers a device starts with the process (Robolectric installs none of the
 * manifest's providers by itself): Firebase and the process lifecycle. The state the app and the
 * file provider keep in statics, which outlive a test here (each test has new data folders),
 * starts over as in a new process, and the cropper is told this host has no GL (see [noGl]).
 */
fun installProviders() {
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").run {
        isAccessible = true
        (get(null) as MutableMap<*, *>).clear()
    }
    AdConfigFlags.canShowAd = true
    AdConfigFlags.isAdShowing = false
    AdBannerLoader.firstLoad = true
    InterstitialGate.interstitialAd = null
    StandInStore.reset()
    noGl()
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "$PACKAGE.firebaseinitprovider")
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "$PACKAGE.lifecycle-process")
}

/** Lets background coroutines finish and runs what they post to the main thread. */
fun settle(rounds: Int = 10) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

const val PACKAGE = "com.telvinia.army.police.uniform.photo.editor"

/**
 * The cropper asks GL for the largest texture once and keeps the answer; this host has no GL (its
 * EGL classes come from the plain class path, native library missing), so the answer a device
 * without GL gets, the cropper's own default, is given beforehand.
 */
private fun noGl() = com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").run {
    isAccessible = true
    setInt(null, 2048)
}

/** A photo the way a camera or gallery app hands it over: a JPEG file of one colour. */
fun jpeg(file: File, width: Int = 300, height: Int = 400, color: Int = Color.rgb(200, 160, 120)): File = file.apply {
    parentFile?.mkdirs()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/**
 * The folder both editors save into, holding an earlier picture under every name they draw from
 * but one, the name returned.
 */
fun everyPictureNameTakenButOne(): File {
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Police Man").apply { mkdirs() }
    for (i in 0 until 9999) File(dir, "Image_$i.jpg").createNewFile()
    return File(dir, "Image_9999.jpg")
}

/** Another app on the device (camera, gallery, browser) that answers this intent. */
fun otherAppAnswers(intent: Intent) = shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent,
    ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "Other" } })

/** Lays a list out on a tall screen, so that every row has its view holder. */
fun RecyclerView.shown(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 4000) }
