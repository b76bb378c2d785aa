// Adapter: W0.o0_2, a Compose MutableState under its shrunk name.
package W0

typealias o0_2 = androidx.compose.runtime.MutableState<Any?>
