// Adapter: runtime.MutableValue, the Compose runtime's MutableState as SwitchLambda names it.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
