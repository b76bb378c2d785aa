/*
 * Returns the FaqActivity's view-model factory for branch 0, its view-model store for branch 1,
 * and its default creation extras for any other branch.
 */
package app.faq.flows

import com.renlaro.app.ui.faq.FaqActivity

internal class FaqActivityProvider(private val activity: FaqActivity, private val branch: Int) : Function0<Any?> {
    override fun invoke(): Any = when (branch) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
