package app.editor;

import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Shows the rooted-device message over the crop screen. create makes a new instance for every run,
 * holding only the activity.
 */
public final class CropImageRootToast extends i_2 implements p_2 {
    public final CropImageActivity activity;

    public CropImageRootToast(CropImageActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new CropImageRootToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropImageRootToast) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        CropImageActivity context = activity;
        // Duration 0 is Toast.LENGTH_SHORT. This must run on a thread that has a Looper.
        Toast.makeText(context, context.getString(R.string.rooted_device_toast), 0).show();

        return v_2.a;
    }
}
