// Adapter: app.components.ComponentFactory is Firebase's ComponentFactory (com.google.firebase:firebase-components).
package app.components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
