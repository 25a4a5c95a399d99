/*
 * Runs as a coroutine body that prepares the crop screen's suit dialog. It attaches click
 * listeners to the button view and the button text of binding3, then shows loadingDialog3. Each
 * step is skipped on its own when the binding, the view or the dialog is null. Any Throwable
 * inside the try block is caught, so a failing step does not stop the body from returning Unit.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit;

import kotlin.Unit;
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuitCropDialogSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageActivityForSuit activity;

    public SuitCropDialogSetup(CropImageActivityForSuit cropImageActivityForSuit, Continuation continuation) {
        super(2, continuation);
        this.activity = cropImageActivityForSuit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuitCropDialogSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuitCropDialogSetup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final CropImageActivityForSuit cropImageActivityForSuit = this.activity;
        try {
            SuitsBinding binding3 = cropImageActivityForSuit.binding3;
            // binding3 is read again before each step rather than held in a local, so each null
            // check sees the field's current value.
            if (binding3 != null) {
                View view = binding3.buttonView;
                if (view != null) {
                    // Selectors 3 and 4 choose the confirm and cancel behaviour inside
                    // SuitCropClickListener.
                    view.setOnClickListener(new SuitCropClickListener(cropImageActivityForSuit, 3));
                }
            }
            SuitsBinding binding32 = cropImageActivityForSuit.binding3;
            if (binding32 != null) {
                // buttonText is cast to TextView; a view of another type throws
                // ClassCastException, which the catch below absorbs.
                TextView view2 = (TextView)binding32.buttonText;
                if (view2 != null) {
                    view2.setOnClickListener(new SuitCropClickListener(cropImageActivityForSuit, 4));
                }
            }
            // The dialog is shown only after both listeners have been attached.
            Dialog dialog = cropImageActivityForSuit.loadingDialog3;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Throwable th) {
            // A failure object is built from the caught Throwable, and the body carries on to
            // return Unit.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
