package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.h_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import shared.AdConfigFlags;
import wb.p_2;

/**
 * Shows the bitmap held in AdConfigFlags.suitEditBitmap, then loads the default background bundled
 * in the assets.
 */
public final class SuitBackgroundLoadJob extends i_2 implements p_2 {
    public final SuitEditActivity activity;

    public SuitBackgroundLoadJob(SuitEditActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SuitBackgroundLoadJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuitBackgroundLoadJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i0_2.N(result);
        Object bitmapResult;
        try {
            // The bitmap arrives through a static field, which must be set before this job runs,
            // or the null path below is taken.
            bitmapResult = AdConfigFlags.suitEditBitmap;
        } catch (Throwable th) {
            bitmapResult = i0_2.i(th);
        }
        // If reading the field fails, the result is an h_2 and the show step is skipped entirely.
        if (!(bitmapResult instanceof h_2)) {
            Bitmap bitmap = (Bitmap) bitmapResult;
            SuitEditActivity activity = this.activity;
            if (bitmap == null) {
                activity.runOnUiThread(new SuitEditErrorRunnable(activity, 2));
                activity.finish();
            }
            activity.runOnUiThread(new SuitEditImageRunnable(activity, bitmap, 2));
        }
        // The default background load runs no matter how the bitmap step ended.
        final SuitEditActivity activity = this.activity;
        // default background bundled in the assets
        com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(activity).i()
                .A(Uri.parse("file:///android_asset/background/10.webp"))
                .d(t3.p_2.a);

        // BackgroundImageTarget mode 1 receives the decoded asset.
        requestBuilder.z(new BackgroundImageTarget(activity, 1), requestBuilder);

        return v_2.a;
    }
}
