/*
 * Implements one of five constraint checks, chosen by constraintType: charging, battery not low,
 * validated network connection, unmetered network or storage not low. The constructor picks a
 * tracker from the shared ConstraintTrackers instance. matchesWorkSpec selects the work specs that
 * ask for the chosen constraint. isConstrained reads the tracker's state, a Boolean or a
 * NetworkState, to decide whether the constraint is not met.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import trackers.BatteryNotLowTracker;
import trackers.ChargingTracker;
import trackers.ConstraintTracker;
import trackers.ConstraintTrackers;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import tracking.NetworkState;

public final class NetworkConstraintTracker extends ConstraintController {
   // 0: charging, 1: battery not low, 2: network connected, 3: network unmetered, other: storage not low
   public final int constraintType;

   public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor, int constraintType) {
      super(createTracker(context, taskExecutor, constraintType));
      this.constraintType = constraintType;
   }

   private static ConstraintTracker createTracker(Context context, TaskExecutor taskExecutor, int constraintType) {
      // Values 1 to 4 select the battery, network (shared by 2 and 3) and storage trackers; any
      // other value, 0 included, gets the charging tracker.
      if (constraintType != 1) {
         if (constraintType != 2) {
            if (constraintType != 3) {
               if (constraintType != 4) {
                  return (ChargingTracker) ConstraintTrackers.getInstance(context, taskExecutor).chargingTracker;
               }
               return (StorageNotLowTracker) ConstraintTrackers.getInstance(context, taskExecutor).storageNotLowTracker;
            }
            return (NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker;
         }
         return (NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker;
      }
      return (BatteryNotLowTracker) ConstraintTrackers.getInstance(context, taskExecutor).batteryNotLowTracker;
   }

   @Override
   public final boolean isConstrained(Object state) {
      switch (this.constraintType) {
         case 0:
            return isNotMet((Boolean) state);
         case 1:
            return isNotMet((Boolean) state);
         case 2: {
            NetworkState networkState = (NetworkState) state;
            // A connected network that is not yet validated still counts as constrained.
            return !networkState.isConnected || !networkState.isValidated;
         }
         case 3: {
            NetworkState networkState = (NetworkState) state;
            // A metered or disconnected network counts as constrained; e.g. connected and metered
            // gives true.
            return !networkState.isConnected || networkState.isMetered;
         }
         default:
            return isNotMet((Boolean) state);
      }
   }

   @Override
   public final boolean matchesWorkSpec(WorkSpec workSpec) {
      switch (this.constraintType) {
         case 0:
            // Each case reads the Constraints flag or network type for the same check that
            // isConstrained applies to that type.
            return workSpec.constraints.requiresCharging;
         case 1:
            return workSpec.constraints.requiresBatteryNotLow;
         case 2:
            return workSpec.constraints.networkType == NetworkType.CONNECTED;
         case 3: {
            NetworkType networkType = workSpec.constraints.networkType;
            // Temporarily unmetered networks are only reported from API 30 on
            return networkType == NetworkType.UNMETERED
                  || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
         }
         default:
            return workSpec.constraints.requiresStorageNotLow;
      }
   }

   /**
    * Unboxes the state, so a null Boolean would throw; notifyListener calls isConstrained only
    * with a non-null state.
    */
   public final boolean isNotMet(Boolean met) {
      return !met;
   }
}
