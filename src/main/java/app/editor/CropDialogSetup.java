package app.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity;

import b8.i0_2;
import databinding.SuitsBinding;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Wires the two crop buttons, then shows the loading dialog. A null binding2, button or dialog
 * skips only that step.
 */
public final class CropDialogSetup extends i_2 implements p_2 {
    public final CropImageActivity activity;

    public CropDialogSetup(CropImageActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new CropDialogSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropDialogSetup) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        CropImageActivity activity = this.activity;
        // Any throwable ends the whole sequence and goes to i0_2.i. A failure while wiring a
        // button therefore also leaves the dialog hidden.
        try {
            SuitsBinding binding = activity.binding2;
            if (binding != null) {
                View buttonView = binding.buttonView;
                if (buttonView != null) {
                    // CropClickListener receives code 3 for this button and 4 for the text button.
                    buttonView.setOnClickListener(new CropClickListener(activity, 3));
                }
            }
            // binding2 is read again rather than reused, so the second step uses the field's value
            // at this point.
            binding = activity.binding2;
            if (binding != null) {
                View buttonText = (TextView) binding.buttonText;
                if (buttonText != null) {
                    buttonText.setOnClickListener(new CropClickListener(activity, 4));
                }
            }
            Dialog dialog = activity.loadingDialog2;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Throwable th) {
            i0_2.i(th);
        }
        return v_2.a;
    }
}
