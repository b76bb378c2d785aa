/*
 * Handles events on the connect-payment-account screen, with the case chosen by an integer. Case 0
 * takes a device Location, looks up its country only when none is stored, then signals the view
 * model. Any other case hides the mobile money and bank tiles when their registries do not support
 * the current location.
 */
package app.flutterwave

import android.location.Location
import android.view.View
import androidx.lifecycle.viewModelScope
import app.banking.BankCountryRegistry
import app.banking.MobileMoneyCountryRegistry
import app.data.preferences.SessionPrefs
import app.media.GeoHelper
import kotlinx.coroutines.launch
import timber.log.Timber

private fun ConnectPaymentAccountFragment.initCallback(data: Any?, switchCase: Int) {
    when (switchCase) {
        0 -> {
            // Case 0 needs a Location; any other type throws a ClassCastException.
            val location = data as Location
            Timber.d("Location lat: ${location.latitude}, " +
                    "long: ${location.longitude}")
            val viewModel = paymentViewModel
            viewModel.viewModelScope.launch {
                // The country is looked up only when none is stored yet
                val isoCountryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
                if (isoCountryCode.isNullOrEmpty()) {
                    GeoHelper.resolveCountryCode(viewModel.appContext, location.latitude, location.longitude)
                }
                // The signal is sent after the lookup finishes, or at once when a code is already
                // stored.
                viewModel.countryResolved.value = Unit
            }
        }

        else -> {
            if (!MobileMoneyCountryRegistry.isMobileMoneySupported()) {
                binding.selectMobileMoney.visibility = View.GONE
            }

            if (!BankCountryRegistry.isCurrentLocationSupported) {
                binding.selectBank.visibility = View.GONE
            }
        }
    }
}
