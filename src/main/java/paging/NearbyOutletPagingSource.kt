/*
 * Loads nearby outlets page by page by re-sending the request with a new skip, then optionally
 * keeps only one outlet type. Pages only go forward.
 */
package paging

import app.outlet.data.OutletRepository
import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.sdk.core.GetNearbyOutletsUseCase
import com.renlaro.app.core.data.model.request.GetNearbyOutletsRequest
import com.renlaro.app.core.data.model.response.NearbyOutlet

/**
 * Pagination source for the outlets near the user for a directed gig; the key is the number of outlets
 * already loaded. With an [outletCategoryId] only outlets of that type are kept.
 */
class NearbyOutletPagingSource(
    private val context: Context,
    private val request: GetNearbyOutletsRequest,
    private val outletRepository: GetNearbyOutletsUseCase,
    private val outletCategoryId: String?,
) : PagingSource<Int, NearbyOutlet>() {

    /**
     * With no refresh key, a refresh starts again from request.skip.
     */
    override fun getRefreshKey(state: PagingState<Int, NearbyOutlet>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NearbyOutlet> {
        // The first load has no key and uses the request's own skip.
        val skip = params.key ?: request.skip
        return when (val result = (outletRepository.repository as OutletRepository).getNearbyOutlets(request.copy(skip = skip))) {
            is SuccessResult -> {
                val loaded = result.data?.data?.items ?: emptyList()
                // The filter runs after the page arrives, so a page can be smaller than take, or
                // empty, while more pages remain.
                val items = if (outletCategoryId.isNullOrEmpty()) loaded else loaded.filter { it.outletType == outletCategoryId }
                // nextKey counts unfiltered items. With take 20 and skip 0, loading 20 of which 5
                // match gives a page of 5 and next key 20. Loading only 12, fewer than take, ends
                // paging.
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = if (loaded.size >= request.take) skip + loaded.size else null
                )
            }

            is ErrorResult -> LoadResult.Error(RuntimeException(result.errorMessage ?: context.getString(android.R.string.unknownName)))
        }
    }
}
