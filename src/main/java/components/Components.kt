package components

import com.google.firebase.components.ComponentRegistrar

/** One component a registrar declares: what it provides, needs and listens to, and how it is made. */
class ComponentSpec(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<*>,
    @JvmField val dependencies: Set<*>,
    @JvmField val eventTypes: Set<*>,
    @JvmField val instantiation: Int,
    @JvmField val factory: Any?,
    @JvmField val kind: Int,
)

/** Turns a registrar's components into the ones the container builds. */
interface RegistrarProcessor {
    fun buildComponents(componentRegistrar: ComponentRegistrar): List<*>
}
