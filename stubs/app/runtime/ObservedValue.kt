// Adapter: app.runtime.ObservedValue, androidx.compose.runtime.State (a snapshot-observed value) under a renamed name.
package app.runtime

typealias ObservedValue = androidx.compose.runtime.State<Any?>
