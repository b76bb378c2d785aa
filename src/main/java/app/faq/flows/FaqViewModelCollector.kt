/*
 * Submits each paging snapshot from the view model's faqs flow to the FAQ adapter, cancelling an
 * unfinished submission when a newer snapshot arrives.
 */
package app.faq.flows

import com.renlaro.app.ui.faq.FaqActivity
import kotlinx.coroutines.flow.collectLatest

internal class FaqViewModelCollector(private val activity: FaqActivity) {
    suspend operator fun invoke() = with(activity) {
        viewModel.faqs.collectLatest {
            faqAdapter.submitData(it)
        }
    }
}
