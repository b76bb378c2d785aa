package com.renlaro.app.modern.ela

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.chat.ChatMessage
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend

// Ela's chat as the DI builds it: the skill comes from Remote Config, a sent message is stored in the chat history
// with the assistant's answer (here, with the Gemini model unreachable, the error reply after the retries).
@RunWith(RobolectricTestRunner::class)
class ElaChatViewModelTest {

    @Test
    fun sentMessageIsStoredWithItsReply() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = runBlocking { CoroutineScope(Dispatchers.IO).async { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }.await() }
            SessionPrefs.saveUser(((login as SuccessResult<*>).data as LoginResponse).user)
            FirebaseRemoteConfig.getInstance().setRemoteValue(
                "ela_skills",
                """{"skills":[{"skill":"Renlaro help","icon":null,"isEnabled":true,"type":"renlaro","promptTemplates":[{"prompt":"How do I withdraw?"}]}]}""",
            )
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[ElaChatViewModel::class.java]
            waitFor { viewModel.state.skill != null }
            assertEquals("Renlaro help", viewModel.state.skill?.skill)

            viewModel.sendMessage("How do I withdraw?")
            val sent = { viewModel.state.messages.filterIsInstance<ChatMessage>().firstOrNull { it.prompt == "How do I withdraw?" } }
            waitFor { sent()?.response != null && viewModel.state.canSendMessage }
            assertEquals("renlaro", sent()?.type)
            assertEquals(app.getString(R.string.ela_chat_error_message), sent()?.response)
        } finally {
            backend.stop()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
