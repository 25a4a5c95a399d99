package handlers

import android.os.Handler

/** A handler whose pending work can be taken back. */
class MainHandlerHolder(val handler: Handler)
