// Stands in for the shrunk name of Firebase's ComponentRegistrarProcessor (com.google.firebase:firebase-components).
package components

typealias RegistrarProcessor = com.google.firebase.components.ComponentRegistrarProcessor
