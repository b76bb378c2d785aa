package com.renlaro.app.ui.password.verifychangepassword

import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.VerifyEmailAccountResetPasswordRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountResetPasswordRequest
import kotlinx.coroutines.launch

// Resets the password of the phone account; result goes Loading, then Success or Error.
fun VerifyResetPasswordViewModel.verifyPhone(request: VerifyPhoneAccountResetPasswordRequest) =
    postVerification { tokenStore.api.verifyPhoneResetPassword(request) }

// Resets the password of the email account; result goes Loading, then Success or Error.
fun VerifyResetPasswordViewModel.verifyEmail(request: VerifyEmailAccountResetPasswordRequest) =
    postVerification { repository.api.verifyEmailResetPassword(request) }

private fun VerifyResetPasswordViewModel.postVerification(call: suspend () -> Result<*>) {
    viewModelScope.launch {
        mutableResult.postValue(Resource.Loading)
        when (val result = call()) {
            is SuccessResult -> mutableResult.postValue(Resource.Success(result.data))
            is ErrorResult -> mutableResult.postValue(Resource.Error(Exception(result.errorMessage)))
        }
    }
}
