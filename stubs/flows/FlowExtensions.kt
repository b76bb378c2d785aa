// Stands in for the shrunk holder of androidx.paging's cachedIn (CachedPagingDataKt), handing on to the real one.
package flows

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object FlowExtensions {
    @JvmStatic
    fun <T : Any> toStateFlow(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
        flow.cachedIn(scope)
}
