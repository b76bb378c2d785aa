/*
 * Wraps an AuthenticationActivity as a no-argument function that, on each call, reads one activity
 * property picked by an integer code fixed at construction.
 */
package app.authentication.ui

import com.renlaro.app.features.authentication.AuthenticationActivity

/**
 * Returns one of the activity's view-model providers, selected by [functionType].
 */
internal class AuthActivityLambda(
    private val activity: AuthenticationActivity,
    private val functionType: Int,
) : Function0<Any?> {
    /**
     * Codes 0 and 3 give the factory, 1 and 4 the store, and 2 or any other value, such as 7, the
     * creation extras.
     */
    override fun invoke(): Any? = when (functionType) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
