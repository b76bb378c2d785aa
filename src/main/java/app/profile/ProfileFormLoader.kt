/*
 * Fills the personal-details form from the user stored in SessionPrefs: photo, names, date of
 * birth, job fields, translated dropdown labels and radio buttons, then makes the root view
 * visible. Dropdown labels go from the stored value to a translated string through
 * BaseProgressDialogFragment.findTranslatedText, using the fragment's name and option lists, so
 * those lists must be ready before load runs. The religion label needs an extra step that turns
 * the stored id into a name using the dropdown options cached as JSON in preferences.
 */
package app.profile

import android.view.View
import app.data.preferences.SessionPrefs
import app.gig.ImageUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.viewmodel.DropDownViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.common.BaseProgressDialogFragment
import timber.log.Timber

class ProfileFormLoader(private val fragment: AddPersonalDetailFragment) {

    fun load() {
        // Without a stored user nothing is filled, and the root visibility is left as it was.
        val user = SessionPrefs.getUser() ?: return

        // Profile image
        Glide.with(fragment)
            .load(user.profileImage)
            .placeholder(ImageUtils.createInitialsDrawable(fragment.requireContext(), user.getFullName()))
            .into(fragment.binding.profileImage)

        fragment.binding.profileFirstNameInput.setText(user.firstName)
        fragment.binding.profileLastNameInput.setText(user.lastName)

        // DOB
        user.dob?.let {
            // API dates arrive as yyyy-MM-dd and are shown as dd MMM, yyyy, so 1990-04-07 displays
            // as 07 Apr, 1990. Locale.US keeps the month abbreviation in English.
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val targetFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            fragment.binding.etDate.setText(try {
                sourceFormat.parse(it)?.let { d -> targetFormat.format(d) } ?: it
            } catch (e: ParseException) {
                Timber.e(e, "Parse API date to display format error")
                it
            })
        }

        // Job detail
        fragment.binding.editJobDetail.setText(user.otherDetail)
        fragment.binding.etWork.setText(user.workAt)
        fragment.binding.etMonthly.setText(user.monthlyIncome)
        fragment.binding.etDisplayCurrency.setText(user.displayCurrency)

        // Religion
        val onboardingVM: DropDownViewModel = fragment.dropDownViewModel
        var religionStr = ""
        // The id is matched against the ids in the cached religion list. If the id, the cached
        // JSON or the list is missing, religionStr stays empty.
        val religionId = SessionPrefs.getUser()!!.religionId
        if (religionId != null) {
            val profileOptions = Gson().fromJson(
                SessionPrefs.preferences.getString("dropdownPref", null),
                ProfileOptions::class.java
            )
            profileOptions?.let {
                val list = it.religion
                if (list != null) {
                    for (i in list.indices) {
                        if (list[i].id == religionId.toInt()) {
                            religionStr = list[i].name
                            break
                        }
                    }
                }
            }
        }
        var religionTxr = BaseProgressDialogFragment.findTranslatedText(
            fragment.religionNames, fragment.religionOptions, religionStr
        )
        // Only the first character is upper-cased, so married becomes Married. The empty check
        // keeps index 0 from being read on an empty result.
        if (religionTxr.isNotEmpty()) {
            religionTxr = religionTxr[0].uppercaseChar().toString() + religionTxr.substring(1)
        }
        fragment.binding.etReligion.setText(religionTxr)

        // Occupational
        var occupationalTxr = BaseProgressDialogFragment.findTranslatedText(
            fragment.occupationalNames, fragment.occupationalOptions, user.occupationalStatus
        )
        if (occupationalTxr.isNotEmpty()) {
            occupationalTxr = occupationalTxr[0].uppercaseChar().toString() + occupationalTxr.substring(1)
        }
        fragment.binding.etOccupational.setText(occupationalTxr)

        // Marital status
        var maritalTxr = BaseProgressDialogFragment.findTranslatedText(
            fragment.maritalStatusNames, fragment.maritalStatusOptions, user.maritalStatus
        )
        if (maritalTxr.isNotEmpty()) {
            maritalTxr = maritalTxr[0].uppercaseChar().toString() + maritalTxr.substring(1)
        }
        fragment.binding.etMarital.setText(maritalTxr)

        // Religion id
        if (user.religionId != null) {
            // The id is also stored on the fragment, apart from the displayed label.
            fragment.religionId = user.religionId!!.toInt()
        }

        // Have children
        if (user.haveChildren == "yes") {
            fragment.binding.radioYes.isChecked = true
        } else if (user.haveChildren == "no") {
            fragment.binding.radioNo.isChecked = true
        }

        // Gender
        val gender = user.gender
        when (gender) {
            "female" -> fragment.binding.radioF.isChecked = true
            "male" -> fragment.binding.radioM.isChecked = true
        }

        fragment.binding.root.visibility = View.VISIBLE
    }
}
