package app.editor;

import android.net.Uri;

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Loads url as a bitmap with extra decode options and hands it to EditorBitmapTarget.
 */
public final class EditorLoadImageJob extends i_2 implements p_2 {
    public final EditorActivity activity;
    public final String url;
    public final EditorActivity otherActivity;

    public EditorLoadImageJob(EditorActivity activity, String str, EditorActivity suitEditActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = str;
        this.otherActivity = suitEditActivity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new EditorLoadImageJob(this.activity, this.url, this.otherActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditorLoadImageJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        EditorActivity activity = this.activity;

        // Unlike the suit jobs, nothing here is wrapped in try. A null url throws out of
        // invokeSuspend.
        com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.f(activity).i()
                .A(Uri.parse(this.url));

        f4.a_2 options = (f4.e_2) new f4.e_2().e();
        r3.b_2 decodeFormat = r3.b_2.PREFER_RGB_565;
        // The decode format is set under both option keys, and Integer.MIN_VALUE goes to i for
        // both sides.
        com.bumptech.glide.m_2 bitmapRequest = (com.bumptech.glide.m_2) requestBuilder.u(((f4.e_2) options.m(a4.q_2.f, decodeFormat)
                .m(c4.j_2.a, decodeFormat))
                .i(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .d(t3.p_2.a);
        // The target receives otherActivity first and this activity second.
        bitmapRequest.z(new EditorBitmapTarget(this.otherActivity, activity), bitmapRequest);

        return v_2.a;
    }
}
