/*
 * Builds a ReusablePool from a LockedPool of the given capacity, the caller's ItemFactory and one
 * shared SwitchHandler listener.
 */
package app.session;

public abstract class TaskFactory {
    public static final handlers.SwitchHandler DEFAULT_LISTENER = new handlers.SwitchHandler(29, null);

    public static pools.ReusablePool create(int capacity, ItemFactory operation) {
        sync.LockedPool supplier = new sync.LockedPool(capacity);
        handlers.SwitchHandler listener = DEFAULT_LISTENER;
        return new pools.ReusablePool(supplier, operation, listener, 22);
    }
}
