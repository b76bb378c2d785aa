package app.home

import app.feed.GigPagingSource
import com.renlaro.app.ui.home.HomeViewModel

class ActionItemFactory(
    val viewModel: HomeViewModel,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> GigPagingSource(
            context = viewModel.requestContext
        )

        else -> GigPagingSource(
            categoryId = "snap_and_score",
            context = viewModel.requestContext
        )
    }
}
