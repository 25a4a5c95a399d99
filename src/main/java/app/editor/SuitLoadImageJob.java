/*
 * Coroutine body that starts a Glide bitmap load from a URI string, with disk caching, into a
 * SuitBitmapTarget. The job only starts the request and returns Unit. Decoding and delivery happen
 * later through the target, which posts the image or an error to the UI thread. The two captured
 * activities are passed to the target in swapped order.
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuitLoadImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuitEditActivity activity;
    public final String url;
    public final SuitEditActivity otherActivity;

    public SuitLoadImageJob(SuitEditActivity activity, String url, SuitEditActivity suitEditActivity, Continuation continuation) {
        // Arity 2 covers the scope and the continuation that invoke passes.
        super(2, continuation);
        this.activity = activity;
        this.url = url;
        this.otherActivity = suitEditActivity;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuitLoadImageJob(this.activity, this.url, this.otherActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy made by create runs the body with Unit as its resumed value.
        return ((SuitLoadImageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SuitEditActivity activity = this.activity;
        String url = this.url;
        SuitEditActivity otherActivity = this.otherActivity;
        try {
            // A null url throws from Uri.parse. That failure, and any other while building or
            // starting the request, goes to i0_2.i instead of propagating, and the job still
            // returns Unit.INSTANCE.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap().load(Uri.parse(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The target's first slot gets otherActivity and its second gets this activity.
            // Success therefore posts the image to otherActivity, and a failure is reported
            // against this activity through otherActivity's UI thread.
            requestBuilder.into(new SuitBitmapTarget(otherActivity, activity));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
