package sessions

import com.google.protobuf.Internal

enum class ProcessState : Internal.EnumLite {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND;

    override fun getNumber() = ordinal
}

enum class SessionVerbosity : Internal.EnumLite {
    SESSION_VERBOSITY_NONE, GAUGES_AND_SYSTEM_EVENTS;

    override fun getNumber() = ordinal

    companion object {
        /** The value stored under [number], or null for a number this version does not know. */
        @JvmStatic
        fun forNumber(number: Int): SessionVerbosity? = entries.getOrNull(number)
    }
}
