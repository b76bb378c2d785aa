// Stands in for the shrunk name of Firebase's RestrictedComponentContainer (com.google.firebase:firebase-components);
// that class is package-private, so the name hands on to the ComponentContainer interface it implements.
package componentruntime

typealias ComponentResolver = com.google.firebase.components.ComponentContainer
