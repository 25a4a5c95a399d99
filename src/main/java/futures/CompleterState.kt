package futures

import androidx.concurrent.futures.ResolvableFuture

/** A callback-to-future completer: the future it completes, once. */
class CompleterState {
    var tag: Any? = null
    var future: CompleterFuture? = null
    var cancellationFuture: ResolvableFuture<Void>? = null
    var attemptedSetting = false
}

/** The future a completer hands out, over the future it completes. */
class CompleterFuture(val delegate: ResolvableFuture<Any?>)
