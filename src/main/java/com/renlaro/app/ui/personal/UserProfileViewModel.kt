/*
 * Saves the user's profile and publishes the saved user. updateProfile sends the user to the auth
 * repository's API, stores the returned user in preferences, and posts it on updateResult.
 * Failures go to handleErrorIfAny. uploadProfileImage can first get a pre-signed upload address
 * for a picture and upload the file there. It then points profileImage at the returned URL before
 * the same save runs.
 */
package com.renlaro.app.ui.personal

import Tg.e_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.launch
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import repository.ProfileRepository
import repository.WalletRepository
import timber.log.Timber
import livedata.SingleLiveEvent
import viewmodel.BaseViewModel

class UserProfileViewModel(
    val context: Context,
    val defaultDispatcher: e_2,
    private val appPreferences: SessionPrefs,
    private val userRepository: AuthRepository,
    val profileRepository: WalletRepository,
    val profileValidator: ProfileRepository
) : BaseViewModel() {

    private val updateState = SingleLiveEvent<User>()
    val updateResult: SingleLiveEvent<User> = updateState

    suspend fun updateProfile(user: User) {
        // Update user profile
        val result = userRepository.api.saveUser(user)

        when (result) {
            is SuccessResult -> {
                // A success result is expected to carry a body. The user stored and posted is the
                // one the server returned, not the one passed in.
                val response = result.data!!
                Timber.d("Update profile successfully!")
                // Save updated user to preferences
                appPreferences.saveUser(response.data)
                // Update views
                updateState.postValue(response.data)
            }

            is ErrorResult -> {
                val message = result.errorMessage
                Timber.d("Update profile error: $message")
                // A suspended account gets a localized message instead of the raw API key
                handleErrorIfAny(
                    if (message == "api_messages.error.USER_SUSPENDED") context.getString(2131886474) else message
                )
            }

            else -> {}
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher and shows no loading indicator, unlike
     * uploadProfileImage.
     */
    fun saveProfile(user: User) {
        viewModelScope.launch {
            updateProfile(user)
        }
    }

    // --- AddPersonalDetailFragment ---

    /** Uploads the picked picture [file] (if any) as profile image of [user], then saves [user]. */
    fun uploadProfileImage(file: java.io.File?, user: User) {
        viewModelScope.launch(defaultDispatcher) {
            showLoading()
            if (file != null) {
                val api = profileRepository.api
                val request = com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest(
                    key = com.renlaro.app.core.data.model.request.PreSignedKey.PROFILE.value,
                    fileType = file.extension
                )
                // The request names the profile key and the file's extension. For example,
                // "me.jpg" is sent with fileType "jpg".
                when (val result = api.getPreSignedUrl(request)) {
                    is SuccessResult -> {
                        val data = result.data!!.data
                        // The file goes to uploadUrl, while the profile later stores data.url. The
                        // two fields are kept apart.
                        when (val uploaded = api.uploadFile(data.uploadUrl, file) {}) {
                            is SuccessResult -> {
                                // This changes the caller's User object before it is saved.
                                user.profileImage = data.url
                                updateProfile(user)
                            }
                            is ErrorResult -> handleErrorIfAny(uploaded.errorMessage)
                            else -> {}
                        }
                    }
                    is ErrorResult -> handleErrorIfAny(result.errorMessage)
                    else -> {}
                }
            } else {
                // Without a new picture the profile is saved unchanged.
                updateProfile(user)
            }
            // No branch returns early, so the indicator is cleared after success and after every
            // failure.
            hideLoading()
        }
    }
}
