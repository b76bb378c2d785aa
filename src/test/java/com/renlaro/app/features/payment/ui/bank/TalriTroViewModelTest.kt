/*
 * Connects a bank account through TalriTroViewModel against a local RenlaroBackend. The test logs
 * in through EmailLogin, saves the user and token in SessionPrefs, then gets the view model from a
 * set-up SplashActivity. It then walks the model through country, bank, branch and the form
 * fields. Each selection that loads data is followed by waitFor, so the next choice is made only
 * once the previous list is in the state. Success is read back from the stored profile and from
 * the backend's request log.
 */
package com.renlaro.app.features.payment.ui.bank

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import bank.BankErrorField
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Job 22: connecting a bank account: country -> its banks -> the bank's branches -> the form sent to
// payment/update-bank-account, and the reloaded profile holding the verified account is stored.
@RunWith(RobolectricTestRunner::class)
class TalriTroViewModelTest {

    @Test
    fun bankAccountIsConnectedThroughCountryBankAndBranch() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            // The base URL is set before any repository is built below, so the login and the view
            // model's calls go to this backend.
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val login = await { EmailLogin(ApplicationComponentImpl.createRemoteRepository(app.component)).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            // This token is the one the request log must show on the update-bank-account call
            // checked at the end.
            SessionPrefs.saveLoginToken(user.accessToken)
            val model = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).setup().get())[TalriTroViewModel::class.java]

            // first throws if the country list has no GH entry, so the country list must already
            // be in the state when the model is created.
            model.onCountrySelected(model.state.displayCountries.first { it.code == "GH" })
            // waitFor does not fail on timeout; if banks never arrive, first() on the next line
            // throws instead.
            waitFor { model.state.banks.isNotEmpty() }
            model.onBankSelected(model.state.banks.first())
            waitFor { model.state.bankBranches.isNotEmpty() }
            assertEquals(listOf("Accra Main", "Kumasi"), model.state.bankBranches.map { it.branchName })
            model.onBranchCodeSelected(model.state.bankBranches.first())
            model.updateField(BankErrorField.ACCOUNT_NUMBER, "1234567890")
            model.updateField(BankErrorField.BENEFICIARY_NAME, "Ada Okafor")
            model.submitForm()

            // single() further down needs exactly one payment account in the reloaded profile, not
            // just a non-empty list.
            waitFor { SessionPrefs.getUser()?.paymentAccounts?.isNotEmpty() == true }
            val account = SessionPrefs.getUser()?.paymentAccounts?.single()
            assertEquals("Bank", account?.transferType)
            assertTrue(account?.isVerified == true)
            assertTrue(backend.requests().toString(), backend.requests().contains("POST payment/update-bank-account ${user.accessToken}"))
        } finally {
            backend.stop()
        }
    }

    /**
     * The block runs on the main dispatcher, so it only makes progress while waitFor idles the
     * main looper. runBlocking then returns its result or rethrows its exception.
     */
    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * Polls for up to 30 seconds. Each pass advances the main looper by 50 ms and sleeps 10 ms of
     * real time for background work. On timeout it returns quietly, leaving the caller's next
     * assertion or lookup to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
