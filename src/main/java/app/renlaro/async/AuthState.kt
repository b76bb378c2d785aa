package app.renlaro.async

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: the loading flag, error and toast messages they post for the screen to show.
 */
open class AuthState : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()

    val toastMessage = MutableLiveData<String?>()

    fun showLoading() {
        isLoading.postValue(true)
    }

    fun hideLoading() {
        isLoading.postValue(false)
    }

    fun showError(message: String?) {
        errorMessage.postValue(message.orEmpty())
    }

    fun showToast(message: String?) {
        toastMessage.postValue(message)
    }
}
