package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telvinia.army.police.uniform.photo.editor.MyApplication

/** Watches the app come to the foreground and offers the app-open ad on the current screen. */
class AppForegroundObserver(private val application: MyApplication, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return
        application.currentActivity?.let { application.appOpenAdManager.showAdIfAvailable(it) }
    }
}
