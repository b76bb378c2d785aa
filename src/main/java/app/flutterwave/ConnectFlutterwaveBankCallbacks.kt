/*
 * Routes two events to the mobile fragment: an OK activity result reloads payment accounts through
 * its view model, and a country pick refreshes the country UI.
 */
package app.flutterwave

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import com.hbb20.CountryCodePicker

class ConnectFlutterwaveBankCallbacks(
    private val fragment: ConnectFlutterwaveMobileFragment
) : ActivityResultCallback<ActivityResult>, CountryCodePicker.OnCountryChangeListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.loadPaymentAccounts()
        }
    }

    override fun onCountrySelected() {
        // INITIALIZED is the second-lowest lifecycle state, so this skips the refresh only once
        // the fragment is DESTROYED.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragment.updateCountryUi()
        }
    }
}
