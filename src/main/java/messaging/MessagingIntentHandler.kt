package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent handed to a messaging service, and the task that completes when it is handled. */
class MessagingIntentHandler(@JvmField val intent: Intent) {
    @JvmField val taskSource = TaskCompletionSource<Void?>()
}
