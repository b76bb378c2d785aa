package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The screens' common view model: a loading flag and the last error message for the screen to show. */
open class BaseViewModel : ViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val mutableError = MutableLiveData<String>()

    fun startLoading() {
        mutableLoading.value = true
    }

    fun stopLoading() {
        mutableLoading.value = false
    }

    fun showError(message: String?) {
        mutableError.value = message.orEmpty()
    }
}
