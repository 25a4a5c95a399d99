/*
 * A Lazy that runs its initializer once, on first read, and caches the result. UninitializedValue
 * marks the unset state, so a null result is cached too.
 */
package app.support

import java.io.Serializable

internal class LazyImpl(private var initializer: (() -> Any?)?, private var _value: Any? = UninitializedValue) : Lazy<Any?>, Serializable {
    override val value: Any? get() {
        // The initializer is dropped after use; the sentinel check stops it from being called
        // again.
        if (_value === UninitializedValue) { _value = initializer!!(); initializer = null }
        return _value
    }
    override fun isInitialized(): Boolean = _value !== UninitializedValue
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
