/*
 * Logs the user out through the API and, only on success, tears down client-side session state.
 * This covers the error-reporting user, selected stored preferences, the in-memory session,
 * analytics identity, the notification session, the Facebook login and the chat session. It then
 * attaches a completion listener built from the view model. On failure it logs the message, shows
 * it and hides loading itself.
 */
package app.renlaro.async

import app.callbacks.ScopeAction
import app.chatbot.ChatSessionProvider
import app.data.preferences.SessionPrefs
import app.data.preferences.UserSession
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.analytics2.AnalyticsHolder
import com.facebook.login.LoginManager
import io.sentry.Sentry
import app.suprsend.SSApi
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LogoutAction(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()

        when (val response = viewModel.facebookLogin.api.logout()) {
            is SuccessResult<*> -> {
                // Clears the user on Sentry's scope so later reported events are not tied to the
                // logged-out account.
                Sentry.configureScope { it.user = null }

                // Remove user session details
                with(SessionPrefs.preferences.edit()) {
                    // Keys are removed one by one rather than clearing the whole preferences file,
                    // so other stored settings survive logout.
                    remove("logintoken")
                    remove("IsLoginPref")
                    remove("IsPersonalDetailPref")
                    remove("StaticID")
                    remove("USER")
                    apply()
                }

                // Remove in-memory user session details
                UserSession.user = null
                // The language resets to "en" rather than null, so code reading it after logout
                // still gets a value.
                UserSession.language = "en"
                UserSession.loggedIn = false
                UserSession.isLanguageModelDownloaded = false

                I8.d_2.a().c("")

                // Passing null clears the analytics user id, and below, the two sign-up method
                // properties.
                AnalyticsHolder.getAnalytics().setUserId(null)

                AnalyticsHolder.getAnalytics().setUserProperty("join_with_email", null)
                AnalyticsHolder.getAnalytics().setUserProperty("join_with_phone", null)

                // Reset user notifications session
                SSApi.getInstance().reset();

                LoginManager.getInstance().logOut()

                ChatSessionProvider.chatSession = null;

                val task = r5.l.m().b()
                // The ScopeAction built from the view model is called when the task completes.
                task.addOnCompleteListener(ScopeAction(viewModel, 14))
            }
            is ErrorResult -> {
                Timber.d("Logout error: ${response.errorMessage}")
                viewModel.showError(response.errorMessage.orEmpty())
                // Only this branch hides loading; the success branch does not hide it here.
                viewModel.hideLoading()
            }
        }
    }
}
