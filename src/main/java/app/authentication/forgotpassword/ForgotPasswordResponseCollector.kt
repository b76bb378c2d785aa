package app.authentication.forgotpassword

import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel

/**
 * Handles a forgot-password response by emitting a [Unit] event on the view model's flow.
 */
class ForgotPasswordResponseCollector(private val viewModel: ForgotPasswordViewModel) : suspend (BaseResponse) -> Unit {
    /**
     * Every response produces the same Unit event; nothing in the response itself is read.
     */
    override suspend fun invoke(value: BaseResponse) {
        viewModel.mutableState.emit(Unit)
    }
}
