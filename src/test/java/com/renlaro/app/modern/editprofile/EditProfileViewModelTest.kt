package com.renlaro.app.modern.editprofile

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.helpcenter.HelpCenterActivity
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

// Edit profile: the view model the app's DI factory builds saves the edited user with user/update-profile and
// keeps the server's answer as the stored user.
@RunWith(RobolectricTestRunner::class)
class EditProfileViewModelTest {

    @Test
    fun savedProfileIsSentAndStored() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)

            val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[EditProfileViewModel::class.java]
            viewModel.saveProfile(viewModel.user.value!!.copy(firstName = "Adaline"))
            waitFor { viewModel.user.value?.firstName == "Adaline" && SessionPrefs.getUser()?.firstName == "Adaline" }

            assertTrue(backend.requests().toString(), backend.requests().contains("POST user/update-profile ${user.accessToken}"))
            assertEquals("Adaline", viewModel.user.value?.firstName)
            assertEquals("Adaline", SessionPrefs.getUser()?.firstName)
        } finally {
            backend.stop()
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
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
