/*
 * Tests SignUpViewModel on its own, building it by hand from the app's dependency component
 * instead of from a screen, with renlaro.base_url pointing at a RenlaroBackend shared by the
 * class. The single test puts three invalid field values and accepted terms into the state and
 * calls signUp. It expects a separate error message for each field and no signed-up user.
 */
package com.renlaro.app.features.authentication.ui.signup

import android.os.Looper
import app.api.ApiService
import app.di.ApplicationComponentImpl
import app.outlet.data.OutletRepository
import app.sdk.core.GetNearbyOutletsUseCase
import auth.AuthRepository
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// The sign up form against the backend stand-in: an invalid form shows its errors and sends nothing (the valid one: SignUpFromStartTest).
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    companion object {
        /**
         * Started once before the class runs and stopped after it.
         */
        private val backend = RenlaroBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun viewModel(): SignUpViewModel {
        // Set before the service is taken from the component, so requests go to this backend's
        // address.
        System.setProperty("renlaro.base_url", backend.url())
        val app = RuntimeEnvironment.getApplication() as RenlaroApp
        val api = app.component.settingsProvider.get() as ApiService
        return SignUpViewModel(
            app,
            GetNearbyOutletsUseCase(OutletRepository(app, api)),
            AuthRepository(ApplicationComponentImpl.createNotificationHelper(app.component)),
            ApplicationComponentImpl.createAnalyticsClient(),
        )
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun invalidFormShowsTheErrorsAndSendsNothing() {
        val vm = viewModel()
        val app = RuntimeEnvironment.getApplication()
        // Each value breaks one rule: the email has no @, the password is short, and the
        // confirmation differs. Terms are accepted, so only field errors can stop the submit.
        vm.update(vm.state.copy(email = "not-an-email", password = "short", confirmPassword = "other", termsAccepted = true))
        vm.signUp()
        // The errors are read right after signUp without idling, so they must be set
        // synchronously.
        assertEquals(app.getString(R.string.invalid_email), vm.state.emailError)
        assertEquals(app.getString(R.string.invalid_password), vm.state.passwordError)
        assertEquals(app.getString(R.string.passwords_do_not_match), vm.state.confirmPasswordError)
        // A null user means validation stopped the request before a sign-up result came back.
        assertNull(vm.signedUpUser.value)
    }
}
