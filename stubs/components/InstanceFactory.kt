// Stands in for the shrunk name of Firebase's ComponentFactory (com.google.firebase:firebase-components).
package components

typealias InstanceFactory = com.google.firebase.components.ComponentFactory<Any?>
