/*
 * Matches work specs that require a METERED network and treats any state other than a connected
 * metered network as constrained.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;

import model.WorkSpec;
import trackers.ConstraintTracker;
import tracking.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
   static {
      Logger.tagWithPrefix("NetworkMeteredCtrlr");
   }

   public NetworkMeteredController(ConstraintTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean isConstrained(Object state) {
      NetworkState networkState = (NetworkState) state;
      boolean constrained;
      // E.g. a connected but unmetered network gives true, so METERED specs are reported as not
      // met on such a network.
      if (!networkState.isConnected || !networkState.isMetered) {
         constrained = true;
      } else {
         constrained = false;
      }

      return constrained;
   }

   @Override
   public final boolean matchesWorkSpec(WorkSpec workSpec) {
      boolean matches;
      if (workSpec.constraints.networkType == NetworkType.METERED) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
