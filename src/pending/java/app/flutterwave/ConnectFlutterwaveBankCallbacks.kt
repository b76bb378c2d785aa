package app.flutterwave

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import app.listeners.StateListener

class ConnectFlutterwaveBankCallbacks(
    private val fragment: ConnectFlutterwaveMobileFragment
) : ActivityResultCallback<ActivityResult>, StateListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.paymentAccountViewModel.loadPaymentAccounts()
        }
    }

    override fun onStateReached() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragment.updateCountryUi()
        }
    }
}
