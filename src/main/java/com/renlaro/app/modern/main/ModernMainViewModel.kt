/*
 * Holds the main screen's state in one StateFlow and keeps its update-terms flag in step with two
 * sources: the versions the user accepted, taken from the user record in applyUser, and the latest
 * versions fetched by loadAgreements. Both paths end in refreshTermsDialog, so it does not matter
 * whether the profile or the agreements arrive first. acceptAgreements sends the acceptance,
 * copies the latest versions into the state, hides the dialog and reloads the profile. Within this
 * class, the loading flag is set only around the acceptance call.
 */
package com.renlaro.app.modern.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.main.ModernMainLoadConfig
import app.main.ModernMainLoadProfile
import app.main.ModernMainLoadSettings
import app.main.ModernMainSaveUser
import app.main.ModernMainUiState
import app.sdk.core.GetNearbyOutletsUseCase
import auth.AuthRepository
import com.renlaro.app.core.data.model.response.LatestAgreementsResponse
import com.renlaro.app.core.data.model.response.ProfileResponse
import com.renlaro.app.core.data.model.response.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import usecase.ItemUseCase

// State of the main screen: the signed-in user's summary, the terms/policy update check and the last-login stamp.
class ModernMainViewModel(
    val repository: AuthRepository,
    val preferencesStore: GetNearbyOutletsUseCase,
    val userMapper: ItemUseCase,
) : ViewModel() {

    /**
     * Starting state before any user is applied: an empty name, level 1 with no progress, no known
     * versions and the dialog hidden.
     */
    private val _uiState = MutableStateFlow(
        ModernMainUiState(
            firstName = null,
            fullName = "",
            profileImage = null,
            approvedResponsesCount = 0,
            level = 1,
            levelProgress = 0f,
            isCompleteProfile = false,
            notificationStatus = null,
            isShowElaBottomSheet = false,
            userTermVersion = null,
            userPolicyVersion = null,
            termUrl = null,
            policyUrl = null,
            termUpdatedDate = null,
            isShowUpdateTermsDialog = false,
        )
    )
    val uiState: StateFlow<ModernMainUiState> = _uiState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The latest backend versions are kept outside the UI state. They stay null until
     * loadAgreements succeeds, and while a version is null no change is reported for that
     * document.
     */
    private var latestTermVersion: String? = null
    private var latestPolicyVersion: String? = null

    /**
     * Set by onPermissionsRequested and never cleared in this class. Outside code can read it but
     * not write it.
     */
    var permissionsRequested = false
        private set

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun onPermissionsRequested() {
        permissionsRequested = true
    }

    fun applyUser(user: User) {
        // The accepted versions come from the user's metadata. If the metadata or an agreement is
        // missing, that version stays null, and a null counts as different from any known latest
        // version.
        val accepted = user.metadata?.agreements
        _uiState.update {
            it.copy(
                firstName = user.firstName,
                fullName = user.getFullName(),
                profileImage = user.profileImage,
                approvedResponsesCount = user.approvedResponsesCount,
                level = user.getLevel(),
                levelProgress = user.getLevelProgress(),
                isCompleteProfile = user.isCompleteProfile(),
                notificationStatus = user.isNotification,
                userTermVersion = accepted?.termsAndConditions?.version,
                userPolicyVersion = accepted?.privacyPolicy?.version,
            )
        }
        // The dialog flag is checked again after the accepted versions change. For example, latest
        // terms "2" against accepted "1" shows the dialog.
        refreshTermsDialog()
    }

    fun loadProfile() {
        viewModelScope.launch {
            // A success whose data is not a ProfileResponse is dropped without notice. An error is
            // only logged.
            when (val result = ModernMainLoadProfile(this@ModernMainViewModel)()) {
                is SuccessResult<*> -> (result.data as? ProfileResponse)?.let { ModernMainSaveUser(it, this@ModernMainViewModel)() }
                is ErrorResult -> Timber.e("Profile not loaded: ${result.errorMessage}")
            }
        }
    }

    fun loadAgreements() {
        viewModelScope.launch {
            when (val result = ModernMainLoadSettings(this@ModernMainViewModel)()) {
                is SuccessResult<*> -> {
                    // Only the first entry of the response list is used. An empty or null list, or
                    // data of another type, ends the coroutine with nothing changed.
                    val latest = (result.data as? LatestAgreementsResponse)?.data?.firstOrNull() ?: return@launch
                    latestTermVersion = latest.termsAndConditions?.version
                    latestPolicyVersion = latest.privacyPolicy?.version
                    _uiState.update {
                        // The shown date is the terms' issue stamp. If the terms carry none, the
                        // policy's stamp is used instead.
                        it.copy(
                            termUrl = latest.termsAndConditions?.url,
                            policyUrl = latest.privacyPolicy?.url,
                            termUpdatedDate = latest.termsAndConditions?.issuedTimestamp
                                ?: latest.privacyPolicy?.issuedTimestamp,
                        )
                    }
                    // The flag is recomputed here as well, because the accepted versions may
                    // already have arrived from applyUser.
                    refreshTermsDialog()
                }
                is ErrorResult -> Timber.e("Agreements not loaded: ${result.errorMessage}")
            }
        }
    }

    fun acceptAgreements() {
        viewModelScope.launch {
            setLoading(true)
            val result = ModernMainLoadConfig(this@ModernMainViewModel)()
            // The flag is cleared before the result is checked, so it goes false on success and on
            // error alike.
            setLoading(false)
            if (result is SuccessResult<*>) {
                _uiState.update {
                    // The accepted versions are set to the latest ones so the dialog hides at
                    // once; the profile reload follows.
                    it.copy(userTermVersion = latestTermVersion, userPolicyVersion = latestPolicyVersion, isShowUpdateTermsDialog = false)
                }
                loadProfile()
            } else if (result is ErrorResult) {
                Timber.e("Agreements not accepted: ${result.errorMessage}")
            }
        }
    }

    fun updateLastLogin() {
        viewModelScope.launch {
            // Only a failure is noticed here, and it is just logged.
            val result = repository.api.updateLastLogin()
            if (result is ErrorResult) Timber.e("Last login not updated: ${result.errorMessage}")
        }
    }

    // The dialog shows when the backend has a newer terms or policy version than the one the user accepted.
    private fun refreshTermsDialog() {
        _uiState.update {
            // A null latest version never counts as changed, so the dialog stays hidden until
            // agreements load. A null accepted version with a known latest version does count as
            // changed.
            val termChanged = latestTermVersion != null && latestTermVersion != it.userTermVersion
            val policyChanged = latestPolicyVersion != null && latestPolicyVersion != it.userPolicyVersion
            it.copy(isShowUpdateTermsDialog = termChanged || policyChanged)
        }
    }
}
