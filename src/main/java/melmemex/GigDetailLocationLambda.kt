/*
 * Provides zero-argument callbacks for the gig detail activity, chosen by kind. Kind 0 starts
 * observing location updates and kind 1 performs back navigation. Kinds 2 to 13 cycle through the
 * factory, store and creation extras that view model lazies need, returning each value directly.
 */
package melmemex

import com.renlaro.app.ui.activity.GigDetailActivity
import app.activation.support.ObserverFunctionAdapter

class GigDetailLocationLambda(
    private val activity: GigDetailActivity,
    private val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                with(activity) {
                    // Observing with the activity as owner stops updates once it is destroyed.
                    // Handler kind 14 falls into that handler's else branch, which casts each
                    // value to a Location.
                    locationViewModel.location.observe(activity, ObserverFunctionAdapter(3, GigDetailResultHandler(activity, 14)))
                }
                Unit
            }
            1 -> {
                with(activity) { onBackPressed() }
                Unit
            }
            // Producers for the activity's view model lazies
            2 -> with(activity) { defaultViewModelProviderFactory }
            3 -> with(activity) { viewModelStore }
            4 -> with(activity) { defaultViewModelCreationExtras }
            5 -> with(activity) { defaultViewModelProviderFactory }
            6 -> with(activity) { viewModelStore }
            7 -> with(activity) { defaultViewModelCreationExtras }
            8 -> with(activity) { defaultViewModelProviderFactory }
            9 -> with(activity) { viewModelStore }
            10 -> with(activity) { defaultViewModelCreationExtras }
            11 -> with(activity) { defaultViewModelProviderFactory }
            12 -> with(activity) { viewModelStore }
            else -> with(activity) { defaultViewModelCreationExtras }
        }
    }
}
