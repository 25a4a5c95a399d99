/*
 * Coroutine body that takes the cropped bitmap from the activity's crop view, stores it in the
 * static AdConfigFlags.croppedBitmap and posts a PermissionRunnable to the UI thread. The crop
 * call is turned into a Result-style value, so exactly one follow-up is posted: mode 3 on success
 * and mode 4 when the crop threw. No exception escapes, and the job completes with Unit either
 * way.
 */
package app.editor;

import android.graphics.Bitmap;

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit;

import kotlin.ResultKt;
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityCropImageBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import config.AdConfigFlags;
import kotlin.jvm.functions.Function2;

public final class CropImageCropJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageActivityForSuit activity;

    public CropImageCropJob(CropImageActivityForSuit activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropImageCropJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropImageCropJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CropImageActivityForSuit activity = this.activity;
        ResultKt.throwOnFailure(result);
        Object croppedImage;
        try {
            // A throw here becomes a Result.Failure instead of propagating.
            croppedImage = ((ActivityCropImageBinding) activity.getBinding()).cropContainer.getCroppedImage();
        } catch (Throwable th) {
            croppedImage = ResultKt.createFailure(th);
        }

        if (!(croppedImage instanceof Result.Failure)) {
            Bitmap bitmap = (Bitmap) croppedImage;
            // The value is stored even if the crop view returned null, and the static field keeps
            // the bitmap after this job ends.
            AdConfigFlags.croppedBitmap = bitmap;
            activity.runOnUiThread(new PermissionRunnable(activity, 3));
        }
        // A failure built by createFailure always carries a non-null exception, so this test is
        // true exactly when the branch above was skipped.
        if ((croppedImage instanceof Result.Failure ? ((Result.Failure) croppedImage).exception : null) != null) {
            activity.runOnUiThread(new PermissionRunnable(activity, 4));
        }
        return Unit.INSTANCE;
    }
}
