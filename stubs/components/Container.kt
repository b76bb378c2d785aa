// Stands in for the shrunk names of Firebase's ComponentContainer and Qualified (com.google.firebase:firebase-components).
package components

typealias Container = com.google.firebase.components.ComponentContainer

typealias QualifiedKey<T> = com.google.firebase.components.Qualified<T>
