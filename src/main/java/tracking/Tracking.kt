package tracking

import androidx.work.Logger
import androidx.work.impl.constraints.WorkConstraintsCallback
import work.constraints.ConstraintController
import work.constraints.ConstraintListener

/** The device's network as the network constraints see it; an equal state is not reported again. */
data class NetworkState(
    @JvmField val isConnected: Boolean,
    @JvmField val isValidated: Boolean,
    @JvmField val isMetered: Boolean,
    @JvmField val isNotRoaming: Boolean,
)

/**
 * Joins the controllers of one set of work: a work spec's constraints are all met when no
 * controller watching it reports its constraint unmet; the changes go to [callback].
 */
class WorkConstraintsTracker(@JvmField val callback: WorkConstraintsCallback?, private val controllers: List<ConstraintController>) : ConstraintListener {
    @JvmField
    val lock = Any()

    init {
        controllers.forEach { it.listener = this }
    }

    fun areConstraintsMet(workSpecId: String): Boolean = synchronized(lock) {
        controllers.none { workSpecId in it.matchingWorkSpecIds && (it.state == null || it.isConstrained(it.state)) }
    }

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
    }
}
