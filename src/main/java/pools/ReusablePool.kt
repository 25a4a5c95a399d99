package pools

import androidx.core.util.Pools
import app.session.GuardProvider
import app.session.ItemFactory
import handlers.SwitchHandler

/**
 * Hands out pooled items, making new ones when the pool is empty; an item with a release guard is
 * marked released while it is back in the pool, so a use after release fails.
 */
class ReusablePool(private val pool: Pools.Pool<Any>, private val factory: ItemFactory, private val resetter: SwitchHandler, private val kind: Int) : Pools.Pool<Any> {
    override fun acquire(): Any? {
        val item = pool.acquire() ?: factory.createEmptyList()
        (item as? GuardProvider)?.guard?.released = false
        return item
    }

    override fun release(item: Any): Boolean {
        (item as? GuardProvider)?.guard?.released = true
        resetter.reset(item)
        return pool.release(item)
    }
}
