// Stands in for the shrunk name of Pager's paging-source factory wrapper (androidx.paging, paging-common): the
// pager calls it for each new PagingSource; it hands on to the app's factory. The second argument (the compiled
// lambda's continuation) is not used.
package paging

import androidx.paging.PagingSource

fun <Key : Any, Value : Any> SuspendFactory(
    delegate: () -> PagingSource<Key, Value>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
): () -> PagingSource<Key, Value> = delegate
