package com.renlaro.app.modern.wallet

import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import renlaro.backend.RenlaroBackend

// Job 21's amount rules (the wallet from the start is WalletTest / WithdrawTest).
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    // Amount rules: no verified account of the picked kind -> its error; a verified one -> the withdrawal is kept
    // with the decimals Remote Config allows for that gateway.
    @Test
    fun withdrawalNeedsAVerifiedAccountAndTakesTheGatewaysDecimals() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            // The base URL is set before the activity and view model are built; finally stops the
            // backend even when an assertion fails.
            System.setProperty("renlaro.base_url", backend.url())
            val wallet = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).setup().get())[WalletViewModel::class.java]
            // Account 7 (Mobile) is not verified and account 8 (Bank) is, so each kind shows one
            // side of the rule.
            SessionPrefs.saveUser(User(paymentAccounts = listOf(PaymentAccount(7, "Flutterwave", "Mobile", false), PaymentAccount(8, "Flutterwave", "Bank", true))))

            // A Mobile account exists but is unverified, so the withdrawal is refused and the
            // passed error resource becomes the message.
            assertFalse(wallet.validateWithdrawal(5.0, "Flutterwave", R.string.connect_bank_default_error_message, "Mobile"))
            assertEquals(wallet.context.getString(R.string.connect_bank_default_error_message), wallet.currentState.outputErrorMessage)
            assertTrue(wallet.validateWithdrawal(12.5, "Flutterwave", R.string.connect_bank_default_error_message, "Bank"))
            val state = wallet.currentState
            // For the Flutterwave gateway, the kept state has two decimal digits.
            assertEquals(listOf(12.5, "Bank", 2), listOf(state.inputWithdrawAmount, state.inputGatewayType, state.inputMaxDecimalDigits))
        } finally {
            backend.stop()
        }
    }
}
