// Adapters: shrunk names of firebase-components types: ComponentCreator is ComponentFactory, ComponentLookup is
// ComponentContainer, QualifiedType.of is Qualified.unqualified.
package components

import com.google.firebase.components.Qualified

typealias ComponentCreator = com.google.firebase.components.ComponentFactory<Any?>

typealias ComponentLookup = com.google.firebase.components.ComponentContainer

object QualifiedType {
    @JvmStatic
    fun <T> of(type: Class<T>): Qualified<T> = Qualified.unqualified(type)
}
