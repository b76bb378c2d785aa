// Adapter: registry.RestrictedLookup is firebase-components' RestrictedComponentContainer, seen through its public
// interface ComponentContainer.
package registry

typealias RestrictedLookup = com.google.firebase.components.ComponentContainer
