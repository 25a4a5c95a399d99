/*
 * Coroutine body that builds a Play Billing client for SplashActivity, stores it on the activity
 * and starts the connection with BillingHandler mode 1. One-time products get pending-purchase
 * support, which the billing builder needs before build. Purchase updates are ignored by an empty
 * listener. Every throwable is caught and dropped, so a null activity or a failed build still ends
 * with Unit.
 */
package app.editor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashBillingSetup extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SplashActivity activity;

  public SplashBillingSetup(SplashActivity splashActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = splashActivity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SplashBillingSetup(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SplashBillingSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    PendingPurchasesParams builder;
    try {
      builder = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
      PurchasesUpdatedListener generator = (billingResult, purchases) -> { };
      SplashActivity context = this.activity;
      // A null activity throws here, the throw is swallowed below, and no client is stored.
      if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      } else if (builder.isEnabledForOneTimeProducts()) {
        BillingClient billingClient = BillingClient.newBuilder(context).setListener(generator).enablePendingPurchases(builder).build();
        // The field is set before the connection starts, so it is available when the callback
        // runs.
        context.billingClient = billingClient;
        // Mode 1 selects the splash handling in BillingHandler, and MainBillingSetup uses 0.
        billingClient.startConnection(new BillingHandler(context, 1));
      } else {
        throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
      }
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
    return Unit.INSTANCE;
  }
}
