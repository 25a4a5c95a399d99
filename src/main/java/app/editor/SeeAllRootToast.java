package app.editor;

import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Shows the rooted-device message over the See All screen. create builds a fresh instance for each
 * run, so the held activity is its only state.
 */
public final class SeeAllRootToast extends i_2 implements p_2 {
    public final SeeAllActivity activity;

    public SeeAllRootToast(SeeAllActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SeeAllRootToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeeAllRootToast) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        SeeAllActivity context = activity;
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper.
        Toast.makeText(context, context.getString(R.string.rooted_device_toast), 0).show();

        return v_2.a;
    }
}
