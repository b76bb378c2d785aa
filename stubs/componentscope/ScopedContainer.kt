// Stands in for the shrunk name of Firebase's ComponentContainer (get / getProvider of a component).
package componentscope

typealias ScopedContainer = com.google.firebase.components.ComponentContainer
