package com.renlaro.app.ui.activation

import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.request.UpdateUserBasicInfoRequest
import kotlinx.coroutines.launch

// Activates the account by saving the user's names; activationStatus gets true once the server accepts them.
fun ActivationViewModel.activateAccount(firstName: String, lastName: String) {
    viewModelScope.launch {
        showLoading()
        when (val result = repository.api.updateBasicInfo(UpdateUserBasicInfoRequest(firstName, lastName))) {
            is SuccessResult -> {
                SessionPrefs.saveUser(result.data?.data)
                activationStatus.postValue(true)
            }
            is ErrorResult -> showError(result.errorMessage.orEmpty())
        }
        hideLoading()
    }
}
