/*
 * Wraps one AutofillId in a final field set by the constructor.
 */
package autofill;

import android.view.autofill.AutofillId;

public final class AutofillIdHolder {
   public final AutofillId autofillId;

   public AutofillIdHolder(AutofillId autofillId) {
      this.autofillId = autofillId;
   }
}
