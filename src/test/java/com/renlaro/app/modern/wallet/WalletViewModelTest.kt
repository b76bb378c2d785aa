package com.renlaro.app.modern.wallet

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import app.ui.compose.CurrencyAmountHandler
import auth.EmailLogin
import com.google.gson.Gson
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.core.data.model.response.TransactionListResponse
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.viewmodel.TransactionViewModel
import factories.SourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Job 20: the wallet's display currency (picked on the wallet, rate from payment/exchange, saved as EXCHANGE_CURRENCY
// and on the profile) and its balance from the first page of transactions.
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    @Test
    fun pickedCurrencyIsSavedWithItsRateAndTheBalanceLoads() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val login = await { EmailLogin(ApplicationComponentImpl.createRemoteRepository(app.component)).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            val provider = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            val wallet = provider[WalletViewModel::class.java]

            CurrencyAmountHandler(wallet, 0).invoke("NGN")
            waitFor { backend.requests().any { it.startsWith("POST user/update-profile") } }
            val saved = Gson().fromJson(SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null), ExchangeRateCurrency::class.java)
            assertEquals("NGN", saved.source.currency)
            assertEquals(1.0 / 1550.0, saved.rate, 1e-9)
            assertEquals("NGN", wallet.selectedCurrency.value?.source?.currency)
            assertTrue(backend.requests().toString(), backend.requests().contains("POST user/update-profile ${user.accessToken}"))

            val transactions = provider[TransactionViewModel::class.java]
            @Suppress("UNCHECKED_CAST")
            val source = SourceFactory(transactions, 14).invoke() as PagingSource<Int, Any>
            val page = await { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            assertEquals(2, (page as PagingSource.LoadResult.Page).data.size)
            waitFor { transactions.balance.value != null }
            assertEquals(25.0, (transactions.balance.value as TransactionListResponse).walletAmount, 1e-9)
        } finally {
            backend.stop()
        }
    }

    // Amount rules: no verified account of the picked kind -> its error; a verified one -> the withdrawal is kept
    // with the decimals Remote Config allows for that gateway.
    @Test
    fun withdrawalNeedsAVerifiedAccountAndTakesTheGatewaysDecimals() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val wallet = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).setup().get())[WalletViewModel::class.java]
            SessionPrefs.saveUser(User(paymentAccounts = listOf(PaymentAccount(7, "Flutterwave", "Mobile", false), PaymentAccount(8, "Flutterwave", "Bank", true))))

            assertFalse(wallet.validateWithdrawal(5.0, "Flutterwave", R.string.connect_bank_default_error_message, "Mobile"))
            assertEquals(wallet.context.getString(R.string.connect_bank_default_error_message), wallet.currentState.outputErrorMessage)
            assertTrue(wallet.validateWithdrawal(12.5, "Flutterwave", R.string.connect_bank_default_error_message, "Bank"))
            val state = wallet.currentState
            assertEquals(listOf(12.5, "Bank", 2), listOf(state.inputWithdrawAmount, state.inputGatewayType, state.inputMaxDecimalDigits))
        } finally {
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
