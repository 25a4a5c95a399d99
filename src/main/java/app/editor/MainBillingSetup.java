package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity;

import b8.i0_2;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import wb.p_2;

public final class MainBillingSetup extends i_2 implements p_2 {
    public final MainActivity activity;

    public MainBillingSetup(MainActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new MainBillingSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainBillingSetup) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i0_2.N(obj);
        k3.l_2 builder;
        try {
            builder = new k3.l_2();
            // a is set to true just above, so the else branch below is never taken from here.
            builder.a = true;
            builder.b = false;
            com.unity3d.services.ads.token.a_2 generator = new com.unity3d.services.ads.token.a_2();
            MainActivity context = this.activity;
            // The constructor accepts a null activity. In that case this throws, and the exception
            // is handed to i0_2.i.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else if (builder.a) {
                k3.c_2 billingClient = new k3.c_2(builder, context, generator);
                // The field is set before O is called. MainActivity uses BillingHandler mode 0,
                // and the splash screen uses mode 1.
                context.bannerAd = billingClient;
                billingClient.O(new BillingHandler(context, 0));
            } else {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
        } catch (Throwable th) {
            i0_2.i(th);
        }
        return v_2.a;
    }
}
