/*
 * Holds the suspended state of EditorActivity.saveImage. When resumed, it stores the delivered
 * value in result, flags itself as resuming and calls saveImage again with itself as the
 * continuation.
 */
package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorActivityContinuation extends ContinuationImpl {
    public EditorActivity editor;
    public File inputFile;
    public File outputFile;
    public Object result;
    public int resumeFlags;
    public final EditorActivity activity;

    public EditorActivityContinuation(EditorActivity editorActivity, Continuation continuation) {
        super(continuation);
        this.activity = editorActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspended call that it is being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        // Whatever saveImage returns, including a suspension marker, is passed straight back to
        // the caller.
        return EditorActivity.saveImage(null, this.activity, this);
    }
}
