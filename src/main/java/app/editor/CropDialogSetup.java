/*
 * Coroutine body that sets click listeners on two views of the activity's binding2 and then shows
 * the activity's loading dialog. Its only state is the captured CropImageActivity. binding2 and
 * loadingDialog2 are read from it when the job runs, so either may be null, and then that step is
 * skipped. Any throwable is caught and dropped, so the job always completes with Unit.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity;

import kotlin.ResultKt;
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CropDialogSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageActivity activity;

    public CropDialogSetup(CropImageActivity activity, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke receives: the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropDialogSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets a fresh copy from create, then runs the body with Unit as the resumed
        // value.
        return ((CropDialogSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        CropImageActivity activity = this.activity;
        try {
            SuitsBinding binding = activity.binding2;
            if (binding != null) {
                View buttonView = binding.buttonView;
                if (buttonView != null) {
                    // The two listeners differ only in the number passed: 3 for this view and 4
                    // for the text view below.
                    buttonView.setOnClickListener(new CropClickListener(activity, 3));
                }
            }
            // binding2 is read again rather than reusing the reference checked above.
            binding = activity.binding2;
            if (binding != null) {
                View buttonText = (TextView) binding.buttonText;
                if (buttonText != null) {
                    buttonText.setOnClickListener(new CropClickListener(activity, 4));
                }
            }
            Dialog dialog = activity.loadingDialog2;
            if (dialog != null) {
                // Shown only after both listeners are set. View and dialog calls belong on the
                // main thread, so this job must be launched on the main dispatcher.
                dialog.show();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
