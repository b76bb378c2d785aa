/*
 * Builds a fresh GigPagingSource on every invoke over the view model's gig repository api; kind 0
 * sets no survey type, and any other kind, e.g. 1 or -3, sets "snap_and_score".
 */
package app.home

import app.feed.GigPagingSource
import com.renlaro.app.ui.home.HomeViewModel
import usecases.GetSurveysUseCase

class ActionItemFactory(
    val viewModel: HomeViewModel,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> GigPagingSource(
            getSurveysUseCase = GetSurveysUseCase(viewModel.gigRepository.api)
        )

        else -> GigPagingSource(
            surveyType = "snap_and_score",
            getSurveysUseCase = GetSurveysUseCase(viewModel.gigRepository.api)
        )
    }
}
