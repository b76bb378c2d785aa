package com.renlaro.app.viewmodel

import androidx.lifecycle.MutableLiveData
import auth.AuthRepository
import auth.UserAccountUseCase
import auth.UserSessionUseCase
import app.renlaro.async.AuthState
import dispatchers.DefaultDispatcher
import app.gig.TrackedLiveData
import app.support.AppHelpers
import app.ui.CompositeHelper

class AuthViewModel(

    private val defaultDispatcher: DefaultDispatcher,
    private val compositeHelper: CompositeHelper,
    private val authRepository: AuthRepository,
    private val facebookLogin: UserSessionUseCase,
    private val emailLogin: UserAccountUseCase,
    private val accountRepository: AuthRepository,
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


}
