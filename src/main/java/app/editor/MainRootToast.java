/*
 * Coroutine body that shows the rooted_device_toast string as a short toast over the captured
 * MainActivity, then completes with Unit.
 */
package app.editor;

import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MainRootToast extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainActivity activity;

  public MainRootToast(MainActivity mainActivity, Continuation continuation) {
    // Arity 2 covers the scope and the continuation that invoke passes.
    super(2, continuation);
    this.activity = mainActivity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new MainRootToast(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // A fresh copy made by create runs the body with Unit as its resumed value.
    return ((MainRootToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    MainActivity context = activity;
    // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a Looper thread, so this job must be
    // launched on the main dispatcher.
    Toast.makeText(context, context.getString(R.string.rooted_device_toast), 0).show();

    return Unit.INSTANCE;
  }
}
