// Stands in for Firebase components (firebase-components is not served): ComponentLookup is ComponentContainer,
// InstanceFactory is ComponentFactory, ComponentSpec is Component, RegistrarProcessor is ComponentRegistrarProcessor.
package components

import com.google.firebase.components.ComponentRegistrar

interface ComponentLookup {
    fun get(type: Class<*>): Any?
}

interface InstanceFactory {
    fun create(componentContainer: ComponentLookup): Any?
}

interface RegistrarProcessor {
    fun process(registrar: ComponentRegistrar): List<Any?>
}

class ComponentSpec(
    val name: String?,
    val providedTypes: Set<Any?>,
    val dependencies: Set<Any?>,
    val instantiation: Int,
    val type: Int,
    val factory: InstanceFactory,
    val events: Set<Any?>,
)
