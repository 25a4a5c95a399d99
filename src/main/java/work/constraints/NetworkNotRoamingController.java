/*
 * Matches work specs that require a NOT_ROAMING network and treats the network state as
 * constrained unless it is both connected and not roaming.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;

import model.WorkSpec;
import trackers.ConstraintTracker;
import tracking.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
   static {
      Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
   }

   public NetworkNotRoamingController(ConstraintTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean isConstrained(Object state) {
      NetworkState networkState = (NetworkState) state;
      boolean constrained;
      // E.g. a connected network that is roaming gives true, so NOT_ROAMING specs are reported as
      // not met.
      if (!networkState.isConnected || !networkState.isNotRoaming) {
         constrained = true;
      } else {
         constrained = false;
      }

      return constrained;
   }

   @Override
   public final boolean matchesWorkSpec(WorkSpec workSpec) {
      boolean matches;
      if (workSpec.constraints.networkType == NetworkType.NOT_ROAMING) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
