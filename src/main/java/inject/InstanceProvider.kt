package inject

/** Provides an instance when asked. */
interface InstanceProvider {
    fun get(): Any?
}
