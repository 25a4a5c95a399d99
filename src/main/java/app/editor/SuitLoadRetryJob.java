/*
 * Coroutine body that starts a disk-cached Glide bitmap load from a URI string into a
 * SuitRetryBitmapTarget for the same activity. That target posts image or error runnables in mode
 * 1. Any throwable while building or starting the request is caught and dropped, so the job always
 * returns Unit before the load finishes.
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

public final class SuitLoadRetryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuitEditActivity activity;
    public final String url;

    public SuitLoadRetryJob(SuitEditActivity activity, String url, Continuation continuation) {
        // Arity 2 covers the scope and the continuation that invoke passes.
        super(2, continuation);
        this.activity = activity;
        this.url = url;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuitLoadRetryJob(this.activity, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy made by create runs the body with Unit as its resumed value.
        return ((SuitLoadRetryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SuitEditActivity activity = this.activity;
        String url = this.url;
        try {
            // A null or unparsable url throws here and is swallowed by the catch below.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap().load(Uri.parse(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Only one activity is involved, so both outcomes of the load act on it.
            requestBuilder.into(new SuitRetryBitmapTarget(activity));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
