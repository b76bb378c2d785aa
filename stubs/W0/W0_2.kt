// Adapter: W0.W0_2, the LazyListState the lowered lists are given (androidx.compose.foundation.lazy).
package W0

typealias W0_2 = androidx.compose.foundation.lazy.LazyListState
