/*
 * Routes social sign-in results into WelcomeViewModel, with one instance per step chosen by kind.
 * The Facebook result branch creates its own kind 2 and kind 3 instances to act as success and
 * error callbacks. Both the Google and Facebook success paths end in launchRequest, using
 * SocialLoginCoroutine as the request, LoginResponseHandler on success and LoginWithTokenCoroutine
 * on failure. Every branch casts the untyped input, so a mismatched input type throws
 * ClassCastException.
 */
package app.welcome.ui

import androidx.activity.result.ActivityResult as ResultData
import com.facebook.CallbackManager.ActivityResultParameters as OptionItem
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import holder.ValueHolder
import login.LoginProvider
import timber.log.Timber
import viewmodel.launchRequest

/**
 * [kind] selects the handler: 0 passes a login result to the client, 1 handles the
 * Google sign-in intent, 2 logs in with a Facebook token, anything else reports an error.
 */
class WelcomeSignInCallback(
    private val viewModel: WelcomeViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (this.kind) {
            0 -> {
                val result = input as OptionItem
                val handler2 = WelcomeSignInCallback(this.viewModel, 2)
                val handler3 = WelcomeSignInCallback(this.viewModel, 3)
                val source = LoginManager.getInstance()
                val extraction = source
                // The existing Facebook session is logged out before the new activity result is
                // processed.
                extraction.logOut()
                // The holder carries the kind 2 instance as first, the kind 3 instance as second
                // and the LoginManager as third, and is passed where onActivityResult takes its
                // callback.
                val callbacks = ValueHolder()
                callbacks.first = handler2
                callbacks.second = handler3
                callbacks.third = source
                extraction.onActivityResult(result.resultCode, result.data, callbacks)
            }
            1 -> {
                val result = input as ResultData
                val intent = result.data
                // getResult rethrows a failed task's ApiException. Both catch blocks log the error
                // and yield null, which sends the flow to the error message below instead of
                // crashing.
                val account = try {
                    GoogleSignIn.getSignedInAccountFromIntent(intent)
                        .getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    Timber.e(e, "Google sign in API failed: ${e.statusCode}")
                    null
                } catch (e: Exception) {
                    Timber.e(e, "Google sign in failed: " + e)
                    null
                }
                if (account != null) {
                    this.viewModel.launchRequest(
                        SocialLoginCoroutine(
                            LoginProvider.GOOGLE,
                            this.viewModel, account.idToken.toString()
                        )::invoke, LoginResponseHandler(this.viewModel)::invoke, LoginWithTokenCoroutine(
                            this.viewModel
                        )::invoke
                    )
                } else {
                    // Every failure to obtain an account shows the same img_error string, whatever
                    // the cause.
                    val str = this.viewModel.context.getString(R.string.img_error)
                    this.viewModel.showErrorMessage(str)
                }
            }
            // Kind 2 treats its input as the Facebook token and runs the same request, success and
            // failure chain as the Google branch.
            2 -> this.viewModel.launchRequest(
                SocialLoginCoroutine(
                    LoginProvider.FACEBOOK,
                    this.viewModel, input as String
                )::invoke, LoginResponseHandler(this.viewModel)::invoke, LoginWithTokenCoroutine(this.viewModel)::invoke
            )
            else -> this.viewModel.showErrorMessage(input as String)
        }
    }
}
