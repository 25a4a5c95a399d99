package app.editor;

import android.graphics.Bitmap;

import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit;

import b8.i0_2;
import databinding.CropBinding;
import ec.d0_2;
import app.support.h_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import shared.AdConfigFlags;
import wb.p_2;

/**
 * Crops the current image, stores the result in a static field, and reports back on the UI thread.
 */
public final class CropImageCropJob extends i_2 implements p_2 {
    public final CropImageActivityForSuit activity;

    public CropImageCropJob(CropImageActivityForSuit activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new CropImageCropJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropImageCropJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CropImageActivityForSuit activity = this.activity;
        i0_2.N(result);
        Object croppedImage;
        try {
            // If cropping fails, the throwable becomes an h_2 result instead of propagating.
            croppedImage = ((CropBinding) activity.getBinding()).cropImageView.getCroppedImage();
        } catch (Throwable th) {
            croppedImage = i0_2.i(th);
        }

        if (!(croppedImage instanceof h_2)) {
            Bitmap bitmap = (Bitmap) croppedImage;
            // This replaces any earlier bitmap, and every later reader of
            // AdConfigFlags.croppedBitmap sees this one.
            AdConfigFlags.croppedBitmap = bitmap;
            activity.runOnUiThread(new PermissionRunnable(activity, 3));
        }
        // Checked separately from the success branch. Mode 4 runs whenever lb.i_2.a returns
        // non-null for the result.
        if (lb.i_2.a(croppedImage) != null) {
            activity.runOnUiThread(new PermissionRunnable(activity, 4));
        }
        return v_2.a;
    }
}
