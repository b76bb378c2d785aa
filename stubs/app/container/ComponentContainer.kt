// Adapter: app.container.ComponentContainer is Firebase's ComponentContainer (com.google.firebase:firebase-components);
// find is its get(Class).
package app.container

typealias ComponentContainer = com.google.firebase.components.ComponentContainer

fun <T> com.google.firebase.components.ComponentContainer.find(type: Class<T>): T = get(type)
