// Adapter: app.compose.ComposeMutableState is a shrunk name of Compose runtime's MutableState.
package app.compose

typealias ComposeMutableState<T> = androidx.compose.runtime.MutableState<T>
