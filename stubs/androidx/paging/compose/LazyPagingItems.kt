// Stands in for paging-compose's LazyPagingItems (androidx.paging:paging-compose is not on Maven Central): the
// t3.b_2 stand-in that collectAsLazyPagingItems fills, read through paging-compose's own member names.
package androidx.paging.compose

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

typealias LazyPagingItems<T> = t3.b_2<T>

val LazyPagingItems<*>.itemCount: Int get() = c()

operator fun <T> LazyPagingItems<T>.get(index: Int): T? = b(index)

private val idle = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))

/** The combined load states so far; before the first load, all idle. */
val LazyPagingItems<*>.loadState: CombinedLoadStates
    get() = d.value ?: CombinedLoadStates(idle.refresh, idle.prepend, idle.append, idle, null)
