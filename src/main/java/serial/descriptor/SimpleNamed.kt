package serial.descriptor

/**
 * Base class whose [toString] is the simple name of the class and whose [hashCode] is derived from it.
 */
internal abstract class SimpleNamed {
    final override fun hashCode(): Int = toString().hashCode()

    /**
     * simpleName is null for anonymous subclasses, so the !! throws there.
     */
    final override fun toString(): String = this::class.simpleName!!
}
