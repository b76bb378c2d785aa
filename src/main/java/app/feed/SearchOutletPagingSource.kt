/*
 * Searches outlets page by page through the outlet repository. The offset is sent as skip on a
 * copy of the base request, and take sets the page size. If a success has missing data, the result
 * is an empty final page. Errors carry the repository's message.
 */
package app.feed

import app.outlet.data.OutletRepository
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.SearchOutletRequest
import com.renlaro.app.core.data.model.response.Outlet
import domain.SearchOutletUseCase

/**
 * Pagination source for outlet search; the key is the number of outlets already loaded.
 */
class SearchOutletPagingSource(
    private val request: SearchOutletRequest,
    private val searchOutletUseCase: SearchOutletUseCase,
) : PagingSource<Int, Outlet>() {

    /**
     * A null refresh key means a refresh restarts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Outlet>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Outlet> {
        val skip = params.key ?: 0
        val pageRequest = request.copy(skip = skip)
        // The repository is cast to OutletRepository, and any other implementation throws
        // ClassCastException.
        return when (val result = (searchOutletUseCase.repository as OutletRepository).searchOutlets(pageRequest)) {
            is SuccessResult -> {
                // If the data, the nested data or the items are null, the page is an empty list,
                // and paging also ends below.
                val items = result.data?.data?.items ?: emptyList()
                val loaded = result.data?.data?.items
                // With take 15, skip 30 returning 15 items gives next key 45, while 7 items give
                // null.
                val nextKey = if (!loaded.isNullOrEmpty() && loaded.size >= request.take) {
                    skip + loaded.size
                } else {
                    null
                }
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is ErrorResult -> {
                LoadResult.Error(RuntimeException(result.errorMessage))
            }
        }
    }
}
