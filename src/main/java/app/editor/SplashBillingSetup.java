package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

public final class SplashBillingSetup extends i_2 implements p_2 {
  public final SplashActivity activity;

  public SplashBillingSetup(SplashActivity splashActivity, e_2 continuation) {
    super(2, continuation);
    this.activity = splashActivity;
  }

  @Override
  public final e_2 create(Object obj, e_2 continuation) {
    return new SplashBillingSetup(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SplashBillingSetup) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    i0_2.N(obj);
    k3.l_2 builder;
    try {
      builder = new k3.l_2();
      // a is true right before the check, so the pending-purchases exception cannot come from
      // here.
      builder.a = true;
      builder.b = false;
      com.unity3d.services.ads.token.a_2 generator = new com.unity3d.services.ads.token.a_2();
      SplashActivity context = this.activity;
      // A null activity throws, and i0_2.i handles it.
      if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      } else if (builder.a) {
        k3.c_2 billingClient = new k3.c_2(builder, context, generator);
        // Stored in adController before O is called with BillingHandler mode 1. MainActivity uses
        // mode 0.
        context.adController = billingClient;
        billingClient.O(new BillingHandler(context, 1));
      } else {
        throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
      }
    } catch (Throwable th) {
      i0_2.i(th);
    }
    return v_2.a;
  }
}
