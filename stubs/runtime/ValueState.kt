// Adapter: runtime.ValueState, the Compose runtime's MutableState as the merged lambdas name it.
package runtime

typealias ValueState = androidx.compose.runtime.MutableState<Any?>
