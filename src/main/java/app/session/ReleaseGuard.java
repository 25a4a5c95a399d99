package app.session;

public final class ReleaseGuard {
    /**
     * Volatile so a release on one thread is seen by checks on others.
     */
    public volatile boolean released;

    /**
     * This method can throw an IllegalStateException in case this object was released.
     */
    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
