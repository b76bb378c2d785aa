// Stands in for the shrunk name of androidx.paging.Pager (paging-common): a pager over the sources the factory
// makes, starting at initialKey; its flow gives the PagingData.
package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

fun <Key : Any, Value : Any> PageLoader(
    pagingSourceFactory: () -> PagingSource<Key, Value>,
    initialKey: Key?,
    config: PagingConfig
): Pager<Key, Value> = Pager(config, initialKey, pagingSourceFactory)
