package com.telvinia.army.police.uniform.photo.editor

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the providers a device starts with the process (Robolectric installs none of the
 * manifest's providers by itself): Firebase and the process lifecycle.
 */
fun installProviders() {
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
