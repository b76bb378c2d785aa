// Stands in for paging-compose's collectAsLazyPagingItems (androidx.paging:paging-compose is not on Maven Central):
// paging's PagingDataPresenter collects the flow into a t3.b_2 (LazyPagingItems): its items, load states and refresh.
@file:Suppress("RestrictedApi")

package t3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

private class Presenter<T : Any>(val items: b_2<T>) : PagingDataPresenter<T>(Dispatchers.Main) {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
        // Only loaded items are kept and placeholders are dropped, so itemCount here can be lower
        // than in paging-compose, which counts placeholders.
        val loaded = snapshot().items
        items.items.clear()
        items.items.addAll(loaded)
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): b_2<T> {
    val presenter = remember(this) {
        var created: Presenter<T>? = null
        val items = b_2<T>(MutableLiveData()) { created?.refresh() }
        Presenter(items).also { created = it; items.loader = { index -> it[index] } }
    }
    LaunchedEffect(presenter) { collectLatest { presenter.collectFrom(it) } }
    LaunchedEffect(presenter) { presenter.loadStateFlow.filterNotNull().collect { presenter.items.d.value = it } }
    return presenter.items
}
