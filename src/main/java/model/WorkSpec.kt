package model

import androidx.work.NetworkType

/** A unit of work: its id and what it needs of the device before it may run. */
class WorkSpec(@JvmField val id: String, @JvmField val constraints: Constraints) {

    class Constraints(
        @JvmField val networkType: NetworkType = NetworkType.NOT_REQUIRED,
        @JvmField val requiresCharging: Boolean = false,
        @JvmField val requiresBatteryNotLow: Boolean = false,
        @JvmField val requiresStorageNotLow: Boolean = false,
    )
}
