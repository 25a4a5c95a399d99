/*
 * Coroutine body that builds a Play Billing client for MainActivity, stores it on the activity and
 * starts the service connection with BillingHandler mode 0. Pending purchases are enabled for
 * one-time products, which the billing builder requires before build. Purchase updates go to an
 * empty listener. Any throwable, including the two argument checks below, is caught and dropped,
 * so the job always returns Unit.
 */
package app.editor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MainBillingSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainBillingSetup(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainBillingSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainBillingSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PendingPurchasesParams builder;
        try {
            builder = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            PurchasesUpdatedListener generator = (billingResult, purchases) -> { };
            MainActivity context = this.activity;
            // With a null activity the throw is swallowed below, and no client is built or stored.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else if (builder.isEnabledForOneTimeProducts()) {
                BillingClient billingClient = BillingClient.newBuilder(context).setListener(generator).enablePendingPurchases(builder).build();
                // The field is assigned before startConnection, so it is already set when the
                // connection callback arrives.
                context.billingClient = billingClient;
                // The connection result goes to BillingHandler mode 0, while SplashBillingSetup
                // passes mode 1.
                billingClient.startConnection(new BillingHandler(context, 0));
            } else {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
