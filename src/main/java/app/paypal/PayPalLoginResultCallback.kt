/*
 * Reacts to events for the PayPal login activity, where kind chooses the action. Kind 0 handles
 * the outcome of adding an account, and any other kind shows the login success.
 */
package app.paypal

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.renlaro.app.features.paypal.PayPalLoginActivity
import app.gig.Event
import kotlinx.coroutines.launch

class PayPalLoginResultCallback(
    private val activity: PayPalLoginActivity,
    private val kind: Int
) : Function1<Event<*>, Unit> {

    override fun invoke(event: Event<*>) {
        when (kind) {
            0 -> {
                // A successful add reloads the stored profile; any other result is handled as a failure
                if (event.getContentIfNotHandled() == true) {
                    val model = activity.viewModel
                    // The profile load runs in viewModelScope, so it continues through activity
                    // recreation and is cancelled only when the ViewModel is cleared.
                    model.viewModelScope.launch { model.loadProfile() }
                } else {
                    activity.onAddAccountFailed()
                }
            }
            else -> {
                // Runs for any kind other than 0. lifecycleScope cancels the success flow if the
                // activity is destroyed before it finishes.
                activity.lifecycleScope.launch { activity.showLoginSuccess() }
            }
        }
    }
}
