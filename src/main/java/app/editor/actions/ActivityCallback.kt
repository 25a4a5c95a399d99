/*
 * Acts as one callback whose kind code decides how the argument is used. Kinds 0, 5 and 6 treat it
 * as a nullable Throwable, and kinds 1 to 4 treat it as a Boolean that triggers an activity
 * action. Any other kind runs a LockedAction while holding the owner's monitor. Owner and extra
 * are cast per kind, so a mismatched pair fails with ClassCastException when invoked.
 */
package app.editor.actions

import android.content.Context
import android.content.Intent
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import futures.CompleterState
import handlers.MainHandlerHolder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

class ActivityCallback(val kind: Int, val owner: Any?, val extra: Any?) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> onThrowable(p as Throwable?)
            5 -> onThrowable(p as Throwable?)
            6 -> onThrowable(p as Throwable?)
            // Kinds 1 to 4 act the same for true and false. The argument only has to be a non-null
            // Boolean.
            1 -> handleResult(p as Boolean)
            2 -> handleResult(p as Boolean)
            3 -> handleResult(p as Boolean)
            4 -> handleResult(p as Boolean)
            else -> {
                // Calls the editor while holding the owner's lock.
                val editor = extra as LockedAction
                // Owner must be non-null here, or the !! throws before the action runs.
                synchronized(owner!!) {
                    editor.run()
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun onThrowable(error: Throwable?) {
        val t: Throwable? = error
        when (kind) {
            0 -> {
                val s = owner as CompleterState
                val cause: Throwable? = t
                if (cause != null) {
                    if (cause is CancellationException) {
                        // Each outcome sets attemptedSetting before touching the future. Tag,
                        // future and cancellationFuture are cleared only if the delegate accepts
                        // this result, so a delegate completed elsewhere keeps those references. A
                        // cancellation cancels the delegate, and any other cause becomes its
                        // exception.
                        s.attemptedSetting = true; s.future?.let { if (it.delegate.cancel(true)) { s.tag = null; s.future = null; s.cancellationFuture = null } }
                    } else {
                        s.attemptedSetting = true; s.future?.let { if (it.delegate.setException(cause)) { s.tag = null; s.future = null; s.cancellationFuture = null } }
                    }
                } else {
                    // A null cause counts as normal completion, and getCompleted returns the
                    // deferred's value; it throws if the deferred has not completed.
                    val v = (extra as Deferred<*>).getCompleted()
                    s.attemptedSetting = true; s.future?.let { if (it.delegate.set(v)) { s.tag = null; s.future = null; s.cancellationFuture = null } }
                }

            }
            5 -> {
                val handler = owner as MainHandlerHolder
                val r = extra as Runnable
                // Removes the pending runnable from the main handler so it does not run after this
                // callback.
                handler.handler.removeCallbacks(r)
            }
            6 -> {
                (owner as Mutex)
                    .unlock(extra)
            }
        }
    }

    private fun handleResult(result: Boolean) {
        when (kind) {
            1 -> {
                val activity = owner as EditorActivity
                activity.loadSticker(extra as String)
            }
            2 -> {
                val activity = owner as EditorActivity
                val intent = extra as android.content.Intent
                activity.startActivity(intent)
                activity.finish()
            }
            3 -> {
                val activity = owner as StickerListActivity
                val path = extra as String
                // Kinds 3 and 4 share the SUITS_PATH preferences file but write different keys:
                // STICKER_PATH here and SUITS_PATH below. Unlike kind 2, neither finishes its list
                // activity.
                val sharedPref = activity.getSharedPreferences("SUITS_PATH", Context.MODE_PRIVATE)
                sharedPref.edit().putString("STICKER_PATH", path).apply()
                val intent = Intent(activity, CropImageActivity::class.java)
                intent.putExtra("from", "suits")
                activity.startActivity(intent)
            }
            4 -> {
                val activity = owner as SuitsListActivity
                val path = extra as String
                val sharedPref = activity.getSharedPreferences("SUITS_PATH", Context.MODE_PRIVATE)
                sharedPref.edit().putString("SUITS_PATH", path).apply()
                val intent = Intent(activity, CropImageActivityForSuit::class.java)
                intent.putExtra("from", "suits")
                activity.startActivity(intent)
            }
        }
    }
}
