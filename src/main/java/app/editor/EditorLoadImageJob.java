/*
 * Coroutine body that starts a Glide bitmap load of a URI string and delivers the result to an
 * EditorBitmapTarget. The request leaves the image untransformed at its original size, prefers
 * RGB_565 decoding and caches on disk. The load runs asynchronously after this job returns Unit.
 * The two captured activities are handed to the target in swapped order, so the target acts on
 * otherActivity.
 */
package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EditorLoadImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorActivity activity;
    public final String url;
    public final EditorActivity otherActivity;

    public EditorLoadImageJob(EditorActivity activity, String url, EditorActivity suitEditActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
        this.otherActivity = suitEditActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorLoadImageJob(this.activity, this.url, this.otherActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditorLoadImageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result. Nothing below is wrapped in try, so a url that
        // Uri.parse rejects throws out of this job.
        ResultKt.throwOnFailure(obj);
        EditorActivity activity = this.activity;

        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap()
                .load(Uri.parse(this.url));

        // dontTransform keeps Glide from applying any fit or crop transformation to the decoded
        // bitmap.
        BaseRequestOptions<?> options = (RequestOptions) new RequestOptions().dontTransform();
        // RGB_565 uses two bytes per pixel, so a 1000 by 1000 image needs about 2 MB instead of 4
        // MB in ARGB_8888, with no alpha channel.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        // The format is set for both the bitmap downsampler and GIF decoding. Integer.MIN_VALUE on
        // both sides is Glide's original-size marker, and ALL caches both the source data and the
        // decoded resource.
        RequestBuilder<Bitmap> bitmapRequest = (RequestBuilder<Bitmap>) requestBuilder.apply(((RequestOptions) options.set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The target's first slot receives otherActivity, which is the activity that runs
        // BitmapScaleTask or the error runnable.
        bitmapRequest.into(new EditorBitmapTarget(this.otherActivity, activity));

        return Unit.INSTANCE;
    }
}
