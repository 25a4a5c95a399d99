/*
 * Coroutine body that shows the bitmap handed over through the static AdConfigFlags.suitEditBitmap
 * and then loads a bundled default background. A missing bitmap posts error runnable mode 2,
 * finishes the activity and returns before any load. A present bitmap is posted with
 * SuitEditImageRunnable mode 2. The background asset is then fetched by Glide into a
 * SuitBitmapTarget whose two slots both hold this activity, so success posts image mode 0 and
 * failure posts error mode 0.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import config.AdConfigFlags;
import kotlin.jvm.functions.Function2;

public final class SuitBackgroundLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuitEditActivity activity;

    public SuitBackgroundLoadJob(SuitEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuitBackgroundLoadJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuitBackgroundLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object bitmapResult;
        try {
            // Reading a static field fails only if its class cannot initialise. That case skips
            // both posts but still starts the background load.
            bitmapResult = AdConfigFlags.suitEditBitmap;
        } catch (Throwable th) {
            bitmapResult = ResultKt.createFailure(th);
        }
        if (!(bitmapResult instanceof Result.Failure)) {
            Bitmap bitmap = (Bitmap) bitmapResult;
            SuitEditActivity activity = this.activity;
            if (bitmap == null) {
                // The error runnable is handed to the UI thread before finish is called.
                activity.runOnUiThread(new SuitEditErrorRunnable(activity, 2));
                activity.finish();
                return Unit.INSTANCE;
            }
            activity.runOnUiThread(new SuitEditImageRunnable(activity, bitmap, 2));
        }
        // The default background load runs unless the bitmap was missing.
        final SuitEditActivity activity = this.activity;
        // default background bundled in the assets
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap()
                .load(Uri.parse("file:///android_asset/background/10.webp"))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Passing the same activity twice means both the image and the error callbacks act on it.
        requestBuilder.into(new SuitBitmapTarget(activity, activity));

        return Unit.INSTANCE;
    }
}
