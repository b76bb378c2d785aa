package viewmodel

import app.renlaro.async.AuthState

open class BaseViewModel : AuthState()
