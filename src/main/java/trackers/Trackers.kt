/*
 * Provides the device-state trackers behind work constraints. A base class holds the latest state
 * under a lock and posts each change to its controllers on the main thread. Broadcast-driven
 * subclasses cover charging, battery and storage, and a network-callback subclass covers the
 * default network. Subclasses supply getInitialState, startTracking and stopTracking, and setState
 * is the one path by which any of them publishes a change. ConstraintTrackers keeps one instance
 * of each per process.
 */
package trackers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import tracking.NetworkState
import work.constraints.ConstraintController

/**
 * Tracks one device state for the controllers listening to it: it starts when the first one
 * registers, and each change reaches every controller on the main thread.
 */
abstract class ConstraintTracker(context: Context, private val taskExecutor: TaskExecutor) {
    /**
     * The application context, so registered receivers and callbacks do not hold on to an
     * activity.
     */
    protected val appContext: Context = context.applicationContext

    /**
     * Guards listeners and currentState across threads.
     */
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintController>()

    /**
     * Null until the first setState; equal values are then filtered out by setState.
     */
    @JvmField
    var currentState: Any? = null

    /**
     * Reads the state straight from the system; NetworkStateTracker also calls it on each network
     * callback.
     */
    abstract fun getInitialState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    /**
     * Tracking stops only when a removal actually empties the set; removing an absent controller
     * changes nothing.
     */
    fun removeListener(controller: ConstraintController) = synchronized(lock) {
        if (listeners.remove(controller) && listeners.isEmpty()) stopTracking()
    }

    fun setState(newState: Any?) = synchronized(lock) {
        // Compared with equals, so an identical Boolean or an equal NetworkState data object
        // reports nothing.
        if (currentState == newState) return
        currentState = newState
        // A snapshot is taken so listeners added or removed before the main thread runs do not
        // alter this delivery.
        val each = listeners.toList()
        // Each controller gets its state updated first, then notifyListener with the new value,
        // all on the main thread.
        taskExecutor.mainThreadExecutor.execute {
            each.forEach { it.state = newState; it.notifyListener(it.listener, newState) }
        }
    }

    companion object {
        /**
         * The log tag, prefixed through WorkManager's Logger.
         */
        @JvmField
        val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
    }
}

/** A tracker fed by system broadcasts. */
abstract class BroadcastTracker(context: Context, taskExecutor: TaskExecutor, private vararg val actions: String) : ConstraintTracker(context, taskExecutor) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onBroadcast(intent)
    }

    abstract fun onBroadcast(intent: Intent)

    override fun startTracking() {
        // One receiver registered for all of this tracker's actions at once.
        appContext.registerReceiver(receiver, IntentFilter().apply { actions.forEach { addAction(it) } })
    }

    override fun stopTracking() = appContext.unregisterReceiver(receiver)

    /**
     * A null receiver registers nothing and returns the last sticky battery broadcast, or null if
     * there is none.
     */
    protected fun battery(): Intent? = appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
}

/** Whether the device is charging. */
class ChargingTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastTracker(context, taskExecutor, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED) {
    /**
     * EXTRA_PLUGGED is non-zero for any power source; a missing broadcast gives 0, so false.
     */
    override fun getInitialState(): Any = (battery()?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0

    /**
     * POWER_CONNECTED gives true and POWER_DISCONNECTED gives false.
     */
    override fun onBroadcast(intent: Intent) = setState(intent.action == Intent.ACTION_POWER_CONNECTED)
}

/** Whether the battery is above the low mark (15 %) or charging. */
class BatteryNotLowTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastTracker(context, taskExecutor, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW) {
    override fun getInitialState(): Any {
        val battery = battery() ?: return false
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Level 14 of scale 100 gives 0.14, not above 0.15, so this is false unless the status is
        // unknown.
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f
    }

    /**
     * BATTERY_OKAY gives true and BATTERY_LOW gives false.
     */
    override fun onBroadcast(intent: Intent) = setState(intent.action == Intent.ACTION_BATTERY_OKAY)
}

/** Whether the device's storage is not low. */
@Suppress("DEPRECATION")
class StorageNotLowTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastTracker(context, taskExecutor, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW) {
    /**
     * Null, meaning no sticky low-storage broadcast, gives true.
     */
    override fun getInitialState(): Any =
        appContext.registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW))?.action != Intent.ACTION_DEVICE_STORAGE_LOW

    override fun onBroadcast(intent: Intent) = setState(intent.action == Intent.ACTION_DEVICE_STORAGE_OK)
}

/** The default network: connected, validated, metered, roaming. */
class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker(context, taskExecutor) {
    private val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Any capability change or loss recomputes the full state, and setState drops it if
        // nothing differs.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = setState(getInitialState())
        override fun onLost(network: Network) = setState(getInitialState())
    }

    @Suppress("DEPRECATION")
    override fun getInitialState(): Any {
        val info = connectivity.activeNetworkInfo
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Without a NetworkInfo, isConnected is false but isNotRoaming is true, because null is
        // not equal to true.
        return NetworkState(
            info?.isConnected == true,
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
            connectivity.isActiveNetworkMetered,
            info?.isRoaming != true,
        )
    }

    /**
     * Follows the system's default network.
     */
    override fun startTracking() = connectivity.registerDefaultNetworkCallback(callback)

    override fun stopTracking() = connectivity.unregisterNetworkCallback(callback)
}

/** One tracker of each kind per process. */
class ConstraintTrackers private constructor(context: Context, taskExecutor: TaskExecutor) {
    @JvmField val chargingTracker = ChargingTracker(context, taskExecutor)
    @JvmField val batteryNotLowTracker = BatteryNotLowTracker(context, taskExecutor)
    @JvmField val networkStateTracker = NetworkStateTracker(context, taskExecutor)
    @JvmField val storageNotLowTracker = StorageNotLowTracker(context, taskExecutor)

    companion object {
        private var instance: ConstraintTrackers? = null

        // Synchronized on the companion, so only one instance is built; later calls ignore their
        // context and executor.
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: TaskExecutor): ConstraintTrackers =
            instance ?: ConstraintTrackers(context, taskExecutor).also { instance = it }
    }
}
