/*
 * Suspending block that collects the view model's otpSentEvent and, for each event, opens OTP
 * verification through a mode 0 ForwardingCollector. It stays suspended for as long as that
 * collection runs.
 */
package app.authentication.forgotpassword

import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import app.auth.navigation.AuthNavigator

class ForgotPasswordCollector(
    val viewModel: ForgotPasswordViewModel,
    val navigator: AuthNavigator,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.otpSentEvent.collect(
            ForwardingCollector(trackingUtil = 0, navigator, viewModel)
        )
    }
}
