package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Hands the activity, the key "suit_edit_next_btn" and a SuitEditResultHandler to c_2.Y.
 */
public final class SuitNextButtonSetup extends i_2 implements p_2 {
    public final SuitEditActivity activity;

    public SuitNextButtonSetup(SuitEditActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SuitNextButtonSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuitNextButtonSetup) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        SuitEditActivity activity = this.activity;

        // SuitEditResultHandler gets mode 1 here. Changing the key string changes what c_2.Y
        // receives for this button.
        com.bumptech.glide.c_2.Y(activity, "suit_edit_next_btn", new SuitEditResultHandler(activity, 1));

        return v_2.a;
    }
}
