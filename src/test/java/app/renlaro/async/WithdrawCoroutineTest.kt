package app.renlaro.async

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.core.data.model.response.PaymentAccountMetadata
import com.renlaro.app.core.data.model.response.TransactionListResponse
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.viewmodel.TransactionViewModel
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

// Job 21: a withdrawal to the connected bank account reaches transaction/withdrawal-request, takes the amount off
// the balance and tells the wallet (payouts: its list reloads and the review is asked for).
@RunWith(RobolectricTestRunner::class)
class WithdrawCoroutineTest {

    @Test
    fun withdrawalToTheBankLowersTheBalanceAndTellsTheWallet() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val login = await { EmailLogin(ApplicationComponentImpl.createRemoteRepository(app.component)).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            val wallet = ApplicationComponentImpl.createSentryBridge(app.component)
            val bank = PaymentAccountMetadata(accountNumber = "0123456789", bankName = "Access Bank", bankCode = "044", currency = "NGN", countryCode = "NG")
            assertTrue(await { wallet.createPaymentAccount(PaymentAccountRequest("Flutterwave", "Bank", bank)) } is SuccessResult)
            val model = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).setup().get())[TransactionViewModel::class.java]

            await { model.withdraw(10.0, "Flutterwave", "Bank") }
            assertEquals(Unit, model.payouts.value)
            assertTrue(backend.requests().toString(), backend.requests().contains("POST transaction/withdrawal-request ${user.accessToken}"))
            val after = await { wallet.getTransactions(1) }
            assertEquals(15.0, ((after as SuccessResult<*>).data as TransactionListResponse).walletAmount, 1e-9)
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
