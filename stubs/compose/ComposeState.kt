// Adapter: compose.ComposeState is the Compose runtime's State (its value read by property references).
package compose

typealias ComposeState = androidx.compose.runtime.State<Any?>
