package tracing

import components.ComponentSpec

/** A component's factory under the component's name, for tracing its creation. */
class NamedFactory(@JvmField val name: String, @JvmField val component: ComponentSpec, private val kind: Int)
