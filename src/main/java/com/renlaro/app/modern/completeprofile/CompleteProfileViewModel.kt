/*
 * Keeps the complete-profile form in a StateFlow seeded from the stored user, updates it field by
 * field, validates it and saves it through the auth API. Each edit replaces the whole state with a
 * copy and clears the edited field's error. saveProfile validates the form, writes the checked
 * state back, merges the form into the stored user and sends it. On success the returned user is
 * stored and a one-off message is emitted. Height is kept in the form in the chosen unit but sent
 * in centimetres.
 */
package com.renlaro.app.modern.completeprofile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import auth.AuthRepository
import auth.UserLookupUseCase
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ProfileOption
import com.renlaro.app.core.data.model.response.User
import events.AppEventBus
import io.sentry.j1_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payment.PaymentService
import repository.GigRepository
import repository.ProfileRepository
import repository.StateStore
import viewmodel.BaseViewModel

/** The complete profile form: filled from the stored user, checked, and saved to the user's profile. */
class CompleteProfileViewModel(
    private val context: Context,
    private val sentryHub: j1_2,
    val userPreferences: SessionPrefs,
    private val savedStateHandle: SavedStateHandle,
    private val eventBus: AppEventBus,
    private val userLookup: UserLookupUseCase,
    private val authRepository: AuthRepository,
    private val paymentService: PaymentService,
    private val gigRepository: GigRepository,
    private val profileRepository: ProfileRepository,
    private val stateStore: StateStore,
) : BaseViewModel() {

    /**
     * Seeded once at construction; a null stored user gives a default form.
     */
    private val mutableUiStates = MutableStateFlow(formOf(userPreferences.getUser()))
    val uiStates: StateFlow<ProfileFormUiState> = mutableUiStates.asStateFlow()

    // Messages for the screen after a save (the screen shows them and closes).
    private val mutableMessageEvents = MutableSharedFlow<String>()
    /**
     * No replay: a message emitted while nothing is collecting is not delivered later.
     */
    val messageEvents: SharedFlow<String> = mutableMessageEvents.asSharedFlow()

    val state: ProfileFormUiState
        get() = mutableUiStates.value

    fun onFieldChange(field: ProfileFormField, value: String) {
        val s = state
        // The option fields and HOBBIES fall to else and leave the state unchanged. WORKS_AT,
        // JOB_DETAIL and CURRENCY have no error to clear.
        mutableUiStates.value = when (field) {
            ProfileFormField.FIRST_NAME -> s.copy(firstName = value, firstNameError = null)
            ProfileFormField.LAST_NAME -> s.copy(lastName = value, lastNameError = null)
            ProfileFormField.DATE_OF_BIRTH -> s.copy(dateOfBirth = value, dateOfBirthError = null)
            ProfileFormField.WORKS_AT -> s.copy(worksAt = value)
            ProfileFormField.JOB_DETAIL -> s.copy(jobDetail = value)
            // Changing the unit keeps the typed cm, ft and in values; only the values matching
            // heightUnit are validated and sent.
            ProfileFormField.HEIGHT_UNIT -> s.copy(heightUnit = value, heightError = null)
            ProfileFormField.HEIGHT_CM -> s.copy(heightCm = value, heightError = null)
            ProfileFormField.HEIGHT_FT -> s.copy(heightFt = value, heightError = null)
            ProfileFormField.HEIGHT_IN -> s.copy(heightIn = value, heightError = null)
            ProfileFormField.WEIGHT -> s.copy(weight = value, weightError = null)
            ProfileFormField.WEIGHT_UNIT -> s.copy(weightUnit = value, weightError = null)
            ProfileFormField.CURRENCY -> s.copy(currency = value)
            else -> s
        }
    }

    fun onProfileOptionChange(field: ProfileFormField, option: ProfileOption) {
        val s = state
        // Option choices set no error. Text fields and HOBBIES fall to else and change nothing.
        mutableUiStates.value = when (field) {
            ProfileFormField.RELIGION -> s.copy(religionOption = option)
            ProfileFormField.MARITAL_STATUS -> s.copy(maritalStatusOption = option)
            ProfileFormField.OCCUPATION -> s.copy(occupationOption = option)
            ProfileFormField.MONTHLY_INCOME -> s.copy(monthlyIncomeOption = option)
            ProfileFormField.EDUCATION_LEVEL -> s.copy(educationLevel = option)
            ProfileFormField.POLITICAL -> s.copy(politicalOption = option)
            ProfileFormField.ALCOHOL -> s.copy(alcoholOption = option)
            ProfileFormField.SMOKING -> s.copy(smokingOption = option)
            ProfileFormField.EXERCISE -> s.copy(exerciseOption = option)
            // Only the option's id is kept here, whereas the other choices keep the whole option.
            ProfileFormField.ETHNICITY -> s.copy(ethnicityId = option.id)
            else -> s
        }
    }

    // A multi-choice input: the option [id] is chosen or not.
    fun onToggleSelectionChange(field: ProfileFormField, id: Int, selected: Boolean) {
        if (field != ProfileFormField.HOBBIES) return
        val s = state
        // distinct() keeps a re-selected id from appearing twice. For example, [2, 5] with 5
        // selected stays [2, 5], and with 5 deselected becomes [2].
        val hobbies = if (selected) (s.hobbyIds + id).distinct() else s.hobbyIds - id
        // Picking or dropping a hobby clears its error; the empty check runs again only on save.
        mutableUiStates.value = s.copy(hobbyIds = hobbies, hobbiesError = null)
    }

    fun saveProfile() {
        val checked = validated(state)
        // The checked state is published before the early return, so every field error is shown,
        // though only one is passed to showError.
        mutableUiStates.value = checked
        // The order of the elvis chain decides which message is passed: first name, last name,
        // date of birth, height, weight, then hobbies.
        val error = checked.firstNameError ?: checked.lastNameError ?: checked.dateOfBirthError
            ?: checked.heightError ?: checked.weightError ?: checked.hobbiesError
        if (error != null) {
            showError(error)
            return
        }
        // Without a stored user nothing is sent, even though the form has just passed validation.
        val baseUser = userPreferences.getUser() ?: return
        val user = userOf(baseUser, checked)
        viewModelScope.launch {
            showLoading()
            // The form is merged into the stored user, so fields the form does not cover keep
            // their stored values.
            when (val result = authRepository.api.saveUser(user)) {
                is SuccessResult -> {
                    // Falls back to the sent user when the response carries no user.
                    userPreferences.saveUser(result.data?.data ?: user)
                    mutableMessageEvents.emit(context.getString(R.string.profile_saved))
                }
                is ErrorResult -> handleErrorIfAny(result.errorMessage)
            }
            // Runs after either branch, hiding the loader shown above.
            hideLoading()
        }
    }

    private fun validated(s: ProfileFormUiState): ProfileFormUiState {
        // Blank height or weight is allowed; only text that does not parse as a number is an
        // error. In feet mode both parts must parse, so "5" with "x" fails and "5" with "" passes.
        val heightValid = if (s.heightUnit == "cm") s.heightCm.isBlank() || s.heightCm.toDoubleOrNull() != null
        else (s.heightFt.isBlank() || s.heightFt.toDoubleOrNull() != null) &&
            (s.heightIn.isBlank() || s.heightIn.toDoubleOrNull() != null)
        return s.copy(
            firstNameError = if (s.firstName.isBlank()) context.getString(R.string.first_name_required) else null,
            lastNameError = if (s.lastName.isBlank()) context.getString(R.string.last_name_required) else null,
            dateOfBirthError = if (s.dateOfBirth.isBlank()) context.getString(R.string.date_of_birth_required) else null,
            heightError = if (heightValid) null else context.getString(R.string.invalid_height),
            weightError = if (s.weight.isBlank() || s.weight.toDoubleOrNull() != null) null
            else context.getString(R.string.invalid_weight),
            hobbiesError = if (s.hobbyIds.isEmpty()) context.getString(R.string.hobbies_required) else null,
        )
    }

    // The height is sent in centimetres; feet and inches are converted.
    private fun heightCmOf(s: ProfileFormUiState): String {
        // Centimetre input is sent exactly as typed, without parsing.
        if (s.heightUnit == "cm") return s.heightCm
        val feet = s.heightFt.toDoubleOrNull() ?: 0.0
        // For example, 5 ft 10 in gives 10 × 2.54 + 5 × 30.48, about 177.8, which is sent as the
        // Double's text.
        val centimetres = (s.heightIn.toDoubleOrNull() ?: 0.0) * 2.54 + feet * 30.48
        // Blank or zero parts give 0.0, which is sent as an empty string rather than "0.0".
        return if (centimetres != 0.0) centimetres.toString() else ""
    }

    /**
     * Cleared options are sent as null, except monthly income, which falls back to the stored
     * value.
     */
    private fun userOf(base: User, s: ProfileFormUiState): User = base.copy(
        firstName = s.firstName,
        lastName = s.lastName,
        dob = s.dateOfBirth.ifEmpty { null },
        religionId = s.religionOption?.id,
        maritalStatus = s.maritalStatusOption?.name,
        occupationalStatus = s.occupationOption?.name,
        workAt = s.worksAt,
        otherDetail = s.jobDetail,
        monthlyIncome = s.monthlyIncomeOption?.name ?: base.monthlyIncome,
        educationalLevelId = s.educationLevel?.id,
        height = heightCmOf(s),
        heightMeasurement = s.heightUnit,
        weight = s.weight,
        weightMeasurement = s.weightUnit,
        isPolitical = s.politicalOption?.name,
        isAlcoholic = s.alcoholOption?.name,
        isSmoking = s.smokingOption?.name,
        doExercise = s.exerciseOption?.name,
        ethnicity = s.ethnicityId?.let { arrayListOf(it.toString()) } ?: ArrayList(),
        hobby = s.hobbyIds.map { it.toString() }.toCollection(ArrayList()),
        displayCurrency = s.currency,
    )

    // The form starts from the stored user, its choices matched to the stored dropdown options.
    private fun formOf(user: User?): ProfileFormUiState {
        if (user == null) return ProfileFormUiState()
        // These are dropdown options stored in preferences; when they are absent, every option
        // field starts as null.
        val options = userPreferences.getPrefData()
        val heightCm = user.height?.toDoubleOrNull()
        // Converts stored centimetres to feet and rounded inches: 180 cm is 70.87 in, giving 5 ft
        // and round(10.87) = 11 in. Rounding can reach 12 in, for example 182.6 cm gives 5 ft 12
        // in.
        val totalInches = (heightCm ?: 0.0) / 2.54
        val feet = (totalInches / 12).toInt()
        // Matches a stored name against the options list; a name with no match, or no list, gives
        // null.
        fun List<ProfileOption>?.named(name: String?) = this?.firstOrNull { it.name == name }
        return ProfileFormUiState(
            firstName = user.firstName.orEmpty(),
            lastName = user.lastName.orEmpty(),
            dateOfBirth = user.dob.orEmpty(),
            religionOption = options?.religion?.firstOrNull { it.id == user.religionId },
            maritalStatusOption = options?.maritalStatus.named(user.maritalStatus),
            occupationOption = options?.occupationalStatus.named(user.occupationalStatus),
            worksAt = user.workAt.orEmpty(),
            jobDetail = user.otherDetail.orEmpty(),
            educationLevel = options?.educationLevel?.firstOrNull { it.id == user.educationalLevelId },
            heightUnit = user.heightMeasurement?.takeIf { it.isNotEmpty() } ?: "cm",
            heightCm = user.height.orEmpty(),
            heightFt = if (heightCm != null) feet.toString() else "",
            heightIn = if (heightCm != null) Math.round(totalInches - feet * 12).toString() else "",
            weight = user.weight.orEmpty(),
            weightUnit = user.weightMeasurement?.takeIf { it.isNotEmpty() } ?: "kg",
            politicalOption = options?.isPolitical.named(user.isPolitical),
            alcoholOption = options?.isAlcoholic.named(user.isAlcoholic),
            smokingOption = options?.isSmoking.named(user.isSmoking),
            exerciseOption = options?.doExercise.named(user.doExercise),
            ethnicityId = user.getEthnicityId(),
            hobbyIds = user.getHobbyIds(),
            currency = user.displayCurrency,
        )
    }
}
