/*
 * Gives access to a ReleaseGuard, whose flag marks something as released.
 */
package app.session;

public interface GuardProvider {
    ReleaseGuard getGuard();
}
