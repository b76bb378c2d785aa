package com.renlaro.app.ui.signin

import android.content.Context
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.EmailLogin
import auth.MobileLogin
import kotlinx.coroutines.launch
import app.gig.TrackedLiveData
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import viewmodel.BaseViewModel

class SignInViewModel(
    private val appContext: Context,
    private val loginRepository: EmailLogin,
    private val accountStore: MobileLogin,
    private val signInDataSource: AuthRepository
) : BaseViewModel() {

    private val mutableLoginState = TrackedLiveData<Any>()
    val loginState: TrackedLiveData<Any> = mutableLoginState

    private val mutableNavigation = TrackedLiveData<Any>()
    val navigation: TrackedLiveData<Any> = mutableNavigation

    private val mutableLoginSuccess = TrackedLiveData<Unit>()
    val loginSuccess: TrackedLiveData<Unit> = mutableLoginSuccess

    fun login(phone: String, countryCode: String, password: String) {
        viewModelScope.launch {
            val result = accountStore.loginWithMobile(phone, countryCode, password)

            if (result is SuccessResult) {
                mutableLoginSuccess.postValue(Unit)
            } else if (result is ErrorResult) {
                showError(result.errorMessage.orEmpty())
            }
        }
    }

    fun loginEmailPassword(email: String, password: String) {
        viewModelScope.launch {
            performLogin(this@SignInViewModel, email, password)
        }
    }

    companion object {
        private suspend fun performLogin(
            viewModel: SignInViewModel,
            username: String,
            password: String
        ) {
            val result = viewModel.loginRepository.loginWithEmail(username, password)

            if (result is SuccessResult) {
                viewModel.mutableLoginSuccess.postValue(Unit)
            } else if (result is ErrorResult) {
                viewModel.showError(result.errorMessage.orEmpty())
            }
        }
    }

}
