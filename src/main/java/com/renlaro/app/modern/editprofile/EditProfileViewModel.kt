/*
 * Exposes the stored user as a StateFlow and saves edits through the auth API on the injected
 * dispatcher. On success, preferences and the flow are both updated with the server's answer.
 */
package com.renlaro.app.modern.editprofile

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import auth.AuthRepository
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.ProfileRepository
import repository.WalletRepository
import viewmodel.BaseViewModel

/** The edit profile screen: the stored user, and saving the changes the user makes to it. */
class EditProfileViewModel(
    private val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    private val appPreferences: SessionPrefs,
    private val authRepository: AuthRepository,
    private val walletRepository: WalletRepository,
    internal val profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Read once at construction; after that the flow changes only through a successful
     * saveProfile.
     */
    private val mutableUser = MutableStateFlow(appPreferences.getUser())
    val user: StateFlow<User?> = mutableUser.asStateFlow()

    // Sends the edited user to the API; the saved user replaces the stored one.
    fun saveProfile(user: User): Job = viewModelScope.launch(ioDispatcher) {
        showLoading()
        // A suspended-user error code is replaced by text from a string resource; any other
        // message is passed through unchanged.
        when (val result = authRepository.api.saveUser(user)) {
            is SuccessResult -> {
                // A response without a user falls back to the user sent, so preferences and the
                // flow always receive a value.
                val saved = result.data?.data ?: user
                appPreferences.saveUser(saved)
                mutableUser.value = saved
            }
            is ErrorResult -> handleErrorIfAny(
                if (result.errorMessage == "api_messages.error.USER_SUSPENDED") context.getString(2131886474)
                else result.errorMessage
            )
        }
        // Runs after either result. The returned Job lets callers wait for the save or cancel it.
        hideLoading()
    }
}
