// Stands in for the shrunk name of Firebase's ComponentContainer (com.google.firebase:firebase-components).
package components

typealias Container = com.google.firebase.components.ComponentContainer
