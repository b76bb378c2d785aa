// Adapters: app.di.ComponentContainer, ComponentFactory and Qualified are Firebase's component types under renamed
// names (com.google.firebase:firebase-components).
package app.di

typealias ComponentContainer = com.google.firebase.components.ComponentContainer
typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
typealias Qualified<T> = com.google.firebase.components.Qualified<T>
