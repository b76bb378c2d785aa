// Adapter: container.ContainerView is Firebase's ComponentContainer (com.google.firebase:firebase-components).
package container

typealias ContainerView = com.google.firebase.components.ComponentContainer
