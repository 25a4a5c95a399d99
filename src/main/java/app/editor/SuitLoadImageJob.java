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
 * Loads the image at url as a bitmap and delivers it to SuitBitmapTarget.
 */
public final class SuitLoadImageJob extends i_2 implements p_2 {
    public final SuitEditActivity activity;
    public final String url;
    public final SuitEditActivity otherActivity;

    public SuitLoadImageJob(SuitEditActivity activity, String str, SuitEditActivity suitEditActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = str;
        this.otherActivity = suitEditActivity;
    }


    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SuitLoadImageJob(this.activity, this.url, this.otherActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuitLoadImageJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i0_2.N(result);
        SuitEditActivity activity = this.activity;
        String url = this.url;
        SuitEditActivity otherActivity = this.otherActivity;
        try {
            // A null url throws from Uri.parse. That failure, and any other while building or
            // starting the request, goes to i0_2.i instead of propagating, and the job still
            // returns v_2.a.
            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(activity).i().A(Uri.parse(url))
                    .d(t3.p_2.a);
            // The target takes the two activities in the opposite order from this job's fields.
            requestBuilder.z(new SuitBitmapTarget(otherActivity, activity), requestBuilder);
        } catch (Throwable th) {
            i0_2.i(th);
        }
        return v_2.a;
    }
}
