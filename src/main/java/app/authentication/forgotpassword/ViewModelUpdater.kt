/*
 * One Function1 shared by several forgot-password inputs, with the input chosen by trackingUtil.
 * Modes 0 to 3 replace the state with a copy holding the new mode, email, country code or mobile
 * number. Any other mode reads the value as an ActivityResult. Each call reads viewModel.state at
 * invocation, so fields changed by earlier calls are kept in the copy.
 */
package app.authentication.forgotpassword

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel
import auth.LogInMode

class ViewModelUpdater(val viewModel: ForgotPasswordViewModel, val trackingUtil: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(trackingUtil) {
            // Switching between email and mobile clears both errors, so an error from the previous
            // channel is not shown.
            0 -> viewModel.updateState(
                viewModel.state.copy(
                    mode = value as LogInMode,
                    emailError = null,
                    mobileError = null
                )
            )
            1 -> viewModel.updateState(
                viewModel.state.copy(
                    email = value as String,
                    emailError = null
                )
            )
            // A country code change leaves mobileError as it is, unlike editing the number itself
            // in mode 3.
            2 -> viewModel.updateState(
                viewModel.state.copy(
                    countryCode = value as String
                )
            )
            3 -> {
                viewModel.updateState(
                    viewModel.state.copy(
                        mobile = value as String,
                        mobileError = null
                    )
                )
            }
            else -> {
                // Only RESULT_OK triggers onCaptchaVerified; any other result code,
                // RESULT_CANCELED included, leaves the state unchanged.
                if ((value as ActivityResult).resultCode == Activity.RESULT_OK) {
                    viewModel.onCaptchaVerified()
                }

            }
        }
    }

}
