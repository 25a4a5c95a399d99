/*
 * Ties a set of work specs to one ConstraintTracker and tells a listener whether their constraint
 * is met. updateWorkSpecs rebuilds the list of matching spec ids, registers or unregisters this
 * controller with the tracker, and then calls notifyListener. notifyListener either filters the
 * ids through the listener's areConstraintsMet and reports them as met, or reports all of them as
 * not met. Subclasses decide which specs match and which tracker states count as constrained.
 */
package work.constraints;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import model.WorkSpec;
import trackers.ConstraintTracker;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

public abstract class ConstraintController {
    /**
     * Must be a WorkConstraintsTracker when non-null, since notifyListener casts it; while it is
     * null, no notifications are sent.
     */
    public ConstraintListener listener;

    /**
     * Ids of the specs that matched in the last updateWorkSpecs call; cleared and refilled on each
     * call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    public final ConstraintTracker tracker;

    /**
     * Tracker state copied when this controller is newly registered; notifyListener treats null as
     * not met.
     */
    public Object state;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(Object state);

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public final void notifyListener(ConstraintListener listener, Object state) {
        if (!this.matchingWorkSpecIds.isEmpty() && listener != null) {
            // A null or constrained state sends every matching id to onAllConstraintsNotMet; only
            // an unconstrained state lets ids through to onAllConstraintsMet.
            if (state != null && !this.isConstrained(state)) {
                ArrayList workSpecIds = this.matchingWorkSpecIds;
                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
                synchronized (constraintsTracker.lock) {
                    ArrayList metWorkSpecIds = new ArrayList();
                    Iterator iterator = workSpecIds.iterator();

                    while (iterator.hasNext()) {
                        String workSpecId = (String) iterator.next();
                        // Each id is checked again against the listener, so with ids a and b where
                        // only a passes, onAllConstraintsMet receives just [a].
                        if (constraintsTracker.areConstraintsMet(workSpecId)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                            metWorkSpecIds.add(workSpecId);
                        }
                    }

                    WorkConstraintsCallback callback = constraintsTracker.callback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(metWorkSpecIds);
                    }
                }
            } else {
                ArrayList workSpecIds = this.matchingWorkSpecIds;
                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
                synchronized (constraintsTracker.lock) {
                    WorkConstraintsCallback callback = constraintsTracker.callback;
                    if (callback != null) {
                        callback.onAllConstraintsNotMet(workSpecIds);
                    }
                }
            }

        }
    }

    public final void updateWorkSpecs(Collection workSpecs) {
        this.matchingWorkSpecIds.clear();
        Iterator iterator = workSpecs.iterator();

        while (iterator.hasNext()) {
            WorkSpec workSpec = (WorkSpec) iterator.next();
            if (this.matchesWorkSpec(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }

        // With no matching ids the controller leaves the tracker, and the final notifyListener
        // call returns at once on the empty list.
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // The first listener to register makes the tracker read its initial state and
                // start tracking; later registrations just copy the current state.
                if (constraintTracker.listeners.add(this)) {
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }

                    Object currentState = constraintTracker.currentState;
                    this.state = currentState;
                    this.notifyListener(this.listener, currentState);
                }
            }
        }

        this.notifyListener(this.listener, this.state);
    }
}
