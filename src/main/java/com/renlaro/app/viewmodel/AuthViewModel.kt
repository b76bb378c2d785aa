/*
 * Holds auth and profile state for the sign-up, password and profile screens. signUp and
 * changePassword run SignUpEmailAction and ChangePasswordAction on defaultDispatcher and pass this
 * view model to them. fetchProfile and refreshUserData share loadProfile, which needs a stored
 * login token. It loads the session, saves the user and reports the outcome through userUpdated,
 * profileError or unauthorized.
 */
package com.renlaro.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.launch
import auth.AuthRepository
import auth.UserAccountUseCase
import auth.UserSessionUseCase
import app.renlaro.async.AuthState
import app.renlaro.async.ChangePasswordAction
import app.renlaro.async.SignUpEmailAction
import dispatchers.DefaultDispatcher
import app.gig.TrackedLiveData
import app.support.AppHelpers
import app.ui.CompositeHelper
import app.data.preferences.SessionPrefs

class AuthViewModel(

    val defaultDispatcher: DefaultDispatcher,
    private val compositeHelper: CompositeHelper,
    val authRepository: AuthRepository,
    val facebookLogin: UserSessionUseCase,
    private val emailLogin: UserAccountUseCase,
    val accountRepository: AuthRepository,
    waHelper: AppHelpers
) :
    AuthState() {


    private val _emailLoginResult = TrackedLiveData<Any?>()
    val emailLoginResult = _emailLoginResult

    private val _facebookLoginResult = MutableLiveData<Any?>()
    val facebookLoginResult = _facebookLoginResult

    private val _register = TrackedLiveData<Any?>()
    val register = _register

    private val _verify = TrackedLiveData<Any?>()
    val verify = _verify


    private val _reset = TrackedLiveData<Any?>()

    private val _forgotPassword = TrackedLiveData<Any?>()
    val forgotPassword = _forgotPassword

    private val _logoutmode = TrackedLiveData<Any?>()

    // Sign-up: SignUpEmailAction posts the signed-up user to signUpError (the screen's email-code observer)
    val signUpResponse = TrackedLiveData<User>()
    val signUpError = TrackedLiveData<User?>()

    val changePasswordResponse = TrackedLiveData<Any?>()

    fun signUp(request: SignUpEmailRequest) {
        viewModelScope.launch(defaultDispatcher) { SignUpEmailAction(request, this@AuthViewModel)(this) }
    }

    fun changePassword(request: ChangePasswordRequest) {
        viewModelScope.launch(defaultDispatcher) { ChangePasswordAction(this@AuthViewModel, request)(this) }
    }

    // Profile screen: the refreshed user (userUpdated), a failed refresh (profileError), a missing session (unauthorized)
    val userUpdated = TrackedLiveData<User>()
    val profileError = TrackedLiveData<String>()
    val unauthorized = TrackedLiveData<Boolean>()

    // Posted once the logout (LogoutAction) has cleared the session
    val logoutSuccess = TrackedLiveData<Boolean>()

    // Payment-account screens leave once the user's data has been refreshed
    val exitEvent = TrackedLiveData<Boolean>()

    /**
     * Returns null in three cases. With no stored token, no request is made and only unauthorized
     * is used. An error result gives profileError the message, or "" when it is null. A success
     * whose inner user is null saves and reports nothing.
     */
    private suspend fun loadProfile(): User? {
        if (SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null).isNullOrEmpty()) {
            unauthorized.j(true)
            return null
        }
        return when (val result = authRepository.api.loadSession()) {
            is SuccessResult -> result.data?.data?.also {
                // The user is saved to SessionPrefs before userUpdated.j is called, so anything
                // reading the prefs afterwards sees the new user.
                SessionPrefs.saveUser(it)
                userUpdated.j(it)
            }
            is ErrorResult -> {
                profileError.j(result.errorMessage ?: "")
                null
            }
        }
    }

    /**
     * Runs loadProfile without touching the loading state.
     */
    fun fetchProfile() {
        viewModelScope.launch(defaultDispatcher) {
            loadProfile()
        }
    }

    fun refreshUserData() {
        viewModelScope.launch(defaultDispatcher) {
            showLoading()
            loadProfile()
            // Loading is hidden and exitEvent.j(true) runs whatever loadProfile returned, so the
            // payment-account screens leave even after a failed refresh or a missing token.
            hideLoading()
            exitEvent.j(true)
        }
    }
}
