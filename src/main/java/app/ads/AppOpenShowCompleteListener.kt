package androidx.fragment.app

/** The app-open ad's "show complete" listener, which has nothing to do (not androidx). */
class d1_2
