/*
 * Pages survey gigs for the Paging library. Each load fetches one page from the repository by page
 * number, query and survey type, then reshapes the gigs and reports the total item count through
 * the optional callback. For "snap_and_score", GigSurveyLoader handles each gig in turn.
 * Otherwise, demographic gigs move first and FetchAllGigsLambda handles the list in chunks of ten.
 */
package app.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.SurveyListResponse
import app.gig.GigSurveyLoader
import kotlinx.coroutines.coroutineScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import results.SurveyTypes
import options.FontProviderLoader
import usecases.GetSurveysUseCase

class GigPagingSource(
    private val query: String = "",
    private val surveyType: String = SurveyTypes.DEFAULT,
    private val callback: ((Int) -> Unit)? = null,
    private val getSurveysUseCase: GetSurveysUseCase
) : PagingSource<Int, Gig>() {

    /**
     * Built once per source on first access, and only the snap_and_score branch reads it.
     */
    val nameResolver by lazy { FontProviderLoader.createTranslator() }

    /**
     * Null makes a refresh start again from page 1, because load falls back to key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Gig>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Gig> {
        val page = params.key ?: 1
        val result = getSurveysUseCase.repository.getSurveyList(page, query, surveyType)

        return when (result) {
            is SuccessResult -> {
                val data = result.data as SurveyListResponse?
                val gigs = data?.data ?: emptyList()
                val results: List<Gig> = if (surveyType == "snap_and_score") {
                    // map runs one gig at a time, and each coroutineScope waits for its children
                    // before the next gig starts.
                    gigs.map { gig: Gig -> coroutineScope { GigSurveyLoader(gig, nameResolver)(this) } }
                } else {
                    // split into demographic vs others
                    val demographic = ArrayList<Gig>()
                    val others = ArrayList<Gig>()
                    // Stable split: [A other, B demographic, C other] becomes [B, A, C].
                    for (gig in gigs) {
                        if (gig.surveyTask.type == "demographic") {
                            demographic.add(gig)
                        } else {
                            others.add(gig)
                        }
                    }

                    val combined = demographic + others
                    // 23 gigs give chunks of 10, 10 and 3, handled in order and appended to gigsY.
                    val chunks = combined.chunked(10)

                    val gigsY = ArrayList<Gig>()
                    for (chunk in chunks) {
                        @Suppress("UNCHECKED_CAST")
                        val fetchedGigs = coroutineScope {
                            FetchAllGigsLambda(chunk, this@GigPagingSource)(this)
                        } as List<Gig>
                        gigsY.addAll(fetchedGigs)
                    }
                    gigsY
                }

                val total = data?.totalItems ?: 0
                // Runs on every successful page, with 0 when the response or its total is missing.
                callback?.invoke(total)

                // Counts the reshaped results, not the raw gigs: 9 results end paging, while 10 or
                // more request page + 1.
                val nextKey = if (!results.isEmpty() && results.size >= 10) page + 1 else null

                LoadResult.Page(results, null, nextKey)
            }

            is ErrorResult -> {
                // The repository message becomes the Paging error state.
                LoadResult.Error(RuntimeException(result.errorMessage))
            }

        }
    }
}
