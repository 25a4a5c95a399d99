package app.ads

/** The app-open ad's "show complete" listener, which has nothing to do. */
class AppOpenShowCompleteListener
