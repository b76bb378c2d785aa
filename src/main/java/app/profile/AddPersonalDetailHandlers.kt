package app.profile

import android.net.Uri
import app.data.preferences.SessionPrefs
import app.dialog.DialogHelper
import app.dialog.DropDownBottomSheet
import com.bumptech.glide.Glide
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.User
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// What AddPersonalDetailFragment does with its view models' states, the picked picture and the chosen date.

// A view model's loading flag: the progress dialog.
internal fun AddPersonalDetailFragment.handleState(isLoading: Boolean?) {
    if (isLoading == true) showProgress() else dismissProgress()
}

internal fun AddPersonalDetailFragment.handleLoadState(isLoading: Boolean?) = handleState(isLoading)

internal fun AddPersonalDetailFragment.handleProfileState(isLoading: Boolean?) = handleState(isLoading)

// A view model's error message: shown in a dialog.
private fun AddPersonalDetailFragment.showMessage(message: String?) {
    if (message.isNullOrEmpty()) return
    DialogHelper.showDialog(requireContext(), message = message)
}

internal fun AddPersonalDetailFragment.handleTokenState(message: String?) = showMessage(message)

internal fun AddPersonalDetailFragment.handleLoadError(message: String?) = showMessage(message)

internal fun AddPersonalDetailFragment.handleErrors(message: String?) = showMessage(message)

internal fun AddPersonalDetailFragment.handleProfileError(message: String?) = showMessage(message)

internal fun AddPersonalDetailFragment.handleSurveyState(message: String?) = showMessage(message)

// The demographic survey needs the profile data first: save the profile (with the picked picture).
internal fun AddPersonalDetailFragment.handleQuestionsState(@Suppress("UNUSED_PARAMETER") unit: Unit?) {
    if (!isFirstNameValid() || !isLastNameValid()) return
    val user = buildUser() ?: return
    userProfileViewModel.uploadProfileImage(photoFile, user)
}

// The survey's questions: answered from the profile fields.
internal fun AddPersonalDetailFragment.handleAnswersState(questions: List<Question>?) {
    val user = buildUser() ?: return
    val answers = mapOf(
        "first_name" to user.firstName,
        "last_name" to user.lastName,
        "dob" to user.dob,
        "display_currency" to user.displayCurrency,
        "religion_id" to user.religionId?.toString(),
        "gender" to user.gender,
        "marital_status" to user.maritalStatus,
        "have_children" to user.haveChildren,
        "occupational_status" to user.occupationalStatus,
        "work_at" to user.workAt,
        "other_detail" to user.otherDetail,
        "monthly_income" to user.monthlyIncome,
    ).filterValues { it != null }.mapValues { it.value as Any }
    demographicSurveyViewModel.submitSurvey(questions.orEmpty(), answers)
}

// The profile is saved: this step of the personal-info flow is done.
internal fun AddPersonalDetailFragment.handleUpdateState(@Suppress("UNUSED_PARAMETER") user: User?) {
    personalViewModel.dismissSurvey()
}

// The pager came to this step: the form shows the saved user.
internal fun AddPersonalDetailFragment.handleNavigation(@Suppress("UNUSED_PARAMETER") unit: Unit?) {
    val user = SessionPrefs.getUser() ?: return
    binding.profileFirstNameInput.setText(user.firstName)
    binding.profileLastNameInput.setText(user.lastName)
    user.dob?.takeIf { it.isNotEmpty() }?.let {
        dob = it
        binding.etDate.setText(try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
                ?.let { date -> SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date) } ?: it
        } catch (e: ParseException) {
            it
        })
    }
    binding.etWork.setText(user.workAt)
    binding.editJobDetail.setText(user.otherDetail)
    binding.etMonthly.setText(user.monthlyIncome)
    binding.etDisplayCurrency.setText(user.displayCurrency)
    when (user.gender) {
        "female" -> binding.radioF.isChecked = true
        "male" -> binding.radioM.isChecked = true
    }
    when (user.haveChildren) {
        "yes" -> binding.radioYes.isChecked = true
        "no" -> binding.radioNo.isChecked = true
    }
}

// The chosen date of birth: shown, and kept in the API's format.
internal fun AddPersonalDetailFragment.handleDateSelected(calendar: Calendar) {
    binding.etDate.setText(SimpleDateFormat("dd MMM, yyyy", Locale.US).format(calendar.time))
    dob = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
}

// The picked picture (its uri and copied file): shown, and uploaded with the profile.
internal fun AddPersonalDetailFragment.handlePictureCaptured(uri: Any?, file: Any?) {
    val picked = file as? File
    if (picked == null || !picked.exists()) {
        DialogHelper.showDialog(requireContext(), message = getString(R.string.error_no_gallery_app_or_storage_permission))
        return
    }
    Glide.with(this).load(uri as? Uri ?: Uri.fromFile(picked)).circleCrop().into(binding.profileImage)
    photoFile = picked
}

// A drop-down sheet of [items] with [selected] marked; the picked item goes to [onSelected].
internal fun dropDownSheet(
    items: List<String>,
    selected: String,
    showClearIcon: Boolean,
    onSelected: (String?) -> Unit
): DropDownBottomSheet = DropDownBottomSheet().apply {
    this.items = items
    this.selectedItem = selected
    this.showClearIcon = showClearIcon
    this.dismissCallback = onSelected
}
