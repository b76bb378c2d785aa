package com.renlaro.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.renlaro.async.AuthState
import app.renlaro.async.ProfileOptionsFetchAction
import auth.UserLookupUseCase
import kotlinx.coroutines.launch

// The profile form's drop-down options: loaded from the server into the preferences, then announced.
class DropDownViewModel(
    val repository: UserLookupUseCase,
) : AuthState() {

    val options = MutableLiveData<Unit>()

    val serviceTypeLiveData: LiveData<Unit> = options

    fun load() {
        viewModelScope.launch(block = ProfileOptionsFetchAction(this))
    }
}
