package app.editor;

import android.net.Uri;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

/**
 * Same load as SuitLoadImageJob, but it delivers to SuitRetryBitmapTarget, whose success and error
 * paths both use mode 1.
 */
public final class SuitLoadRetryJob extends i_2 implements p_2 {
    public final SuitEditActivity activity;
    public final String url;

    public SuitLoadRetryJob(SuitEditActivity activity, String str, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = str;
    }


    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SuitLoadRetryJob(this.activity, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuitLoadRetryJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i0_2.N(result);
        SuitEditActivity activity = this.activity;
        String url = this.url;
        try {
            // A null url, or any error while building or starting the request, goes to i0_2.i.
            // Nothing is rethrown.
            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(activity).i().A(Uri.parse(url))
                    .d(t3.p_2.a);
            requestBuilder.z(new SuitRetryBitmapTarget(activity), requestBuilder);
        } catch (Throwable th) {
            i0_2.i(th);
        }
        return v_2.a;
    }
}
