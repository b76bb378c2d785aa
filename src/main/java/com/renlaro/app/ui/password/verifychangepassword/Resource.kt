package com.renlaro.app.ui.password.verifychangepassword

// State of a call the screen shows: in progress, done with its data, or failed with its exception.
sealed class Resource {
    object Loading : Resource()
    data class Success(val data: Any?) : Resource()
    data class Error(val exception: Exception) : Resource()
}
