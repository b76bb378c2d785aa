/*
 * Supplies untyped items to the Paging library page by page, getting each page from the repository
 * held by the use case and moving forward from page 1 only.
 */
package app.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.outlet.data.RemoteRepository
import com.renlaro.app.core.data.model.response.ListBaseModel
import sessions.GetTransactionsUseCase

class FaqPagingSource(
    private val getFaqsUseCase: GetTransactionsUseCase
) : PagingSource<Int, Any>() {

    /**
     * Returning null makes every refresh load with a null key, which load reads as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Any> {
        return when (val response = (getFaqsUseCase.repository as RemoteRepository).getById(params.key ?: 1)) {
            is SuccessResult -> {
                val data = response.data as ListBaseModel
                // Paging only moves forward: a page with 10 or more items sets the next key, so
                // key 3 with 10 items gives 4, while 9 items ends paging.
                LoadResult.Page(
                    data = data.data,
                    prevKey = null,
                    nextKey = if (data.data.isNotEmpty() && data.data.size >= 10) (params.key
                        ?: 1) + 1 else null
                )
            }

            is ErrorResult -> {
                LoadResult.Error(RuntimeException(response.errorMessage))
            }

            else -> LoadResult.Error(RuntimeException())
        }
    }
}
