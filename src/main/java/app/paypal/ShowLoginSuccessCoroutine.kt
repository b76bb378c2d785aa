package app.paypal

import bus.PayPalAccountAdded
import com.renlaro.app.features.paypal.PayPalLoginActivity

// Notifies the rest of the app through the event bus, then shows the confirmation and closes the screen
suspend fun PayPalLoginActivity.showLoginSuccess() {
    // The bus event is sent before the message is shown and the screen closes.
    appEventBus.send(PayPalAccountAdded)
    val string = this.getString(2131886885)
    showLocalizedMessage(string)
    finish()
}
