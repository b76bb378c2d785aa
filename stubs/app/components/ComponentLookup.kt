// Adapter: app.components.ComponentLookup is Firebase's ComponentContainer (com.google.firebase:firebase-components).
package app.components

typealias ComponentLookup = com.google.firebase.components.ComponentContainer
