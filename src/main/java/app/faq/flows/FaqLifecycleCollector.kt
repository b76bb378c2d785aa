/*
 * Collects the FAQ adapter's load states only while the activity is resumed, restarting on each
 * resume, and handles them through FaqEmitHandler branch 0.
 */
package app.faq.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renlaro.app.ui.faq.FaqActivity

internal class FaqLifecycleCollector(private val activity: FaqActivity) {
    suspend operator fun invoke() = with(activity) {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            faqAdapter.loadStateFlow.collect(FaqEmitHandler(this@with, 0))
        }
    }
}
