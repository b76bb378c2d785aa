/*
 * Lazily supplies objects from the PayPal login activity, where kind chooses which one: 0 gives
 * the factory, 1 gives the store, and any other value gives the creation extras.
 */
package app.paypal

import com.renlaro.app.features.paypal.PayPalLoginActivity

class PayPalLoginProviderLambda(
    private val activity: PayPalLoginActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
