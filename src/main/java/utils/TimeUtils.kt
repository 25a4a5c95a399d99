package utils

object TimeUtils {
    /** The current time in ms. */
    fun now(): Long = System.currentTimeMillis()
}
