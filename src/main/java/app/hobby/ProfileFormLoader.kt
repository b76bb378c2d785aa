/*
 * Fills the height, weight and lifestyle fields of a HeightInputFragment's form from the user
 * stored as JSON under "USER" in SessionPrefs. If nothing is stored, or the stored text cannot be
 * parsed, no field is touched. Height is shown either in centimetres or converted to feet and
 * inches. The education label is looked up by id in the dropdown options cached under
 * "dropdownPref". Each lifestyle answer is passed through
 * BaseProgressDialogFragment.findTranslatedText with the fragment's paired lists before it is
 * written to its field.
 */
package app.hobby

import android.view.View
import app.data.preferences.SessionPrefs
import app.ui.common.BaseProgressDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import kotlin.math.ceil
import kotlin.math.floor

class ProfileFormLoader(private val fragment: HeightInputFragment) {

    fun load() {
        val user = try {
            // A missing key gives a null string, which Gson turns into a null user rather than an
            // exception.
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            // The stored user could not be parsed
            kotlin.jvm.internal.k_2.s(SessionPrefs.preferences, "USER")
            // A parse failure is handled like an absent user: after the call above, load writes
            // nothing to the form.
            null
        }

        user?.let { user ->
            val binding = fragment.binding

            // Feet - Inches
            val showFeet = "cm" != user.heightMeasurement?.lowercase()
            if (showFeet) {
                binding.radioFt.isChecked = true
                binding.tetHeightCm.visibility = View.GONE
                binding.layoutHeightFeet.visibility = View.VISIBLE
                if (!user.height.isNullOrEmpty()) {
                    val heightStr = user.height!!
                    // Text that does not parse as a number, such as "5'11", gives null, and the
                    // feet and inch fields are then left as they were.
                    val heightFloat = if (heightStr.isNotEmpty()) heightStr.toDoubleOrNull() else null
                    if (heightFloat != null) {
                        // Stored height is in centimetres. Example: "180" gives floor(180 / 30.48)
                        // = floor(5.91) = 5 ft, then ceil(70.87 − 60) = 11 in.
                        val heightFt = floor(heightFloat / 30.48).toInt()
                        val heightInch = ceil((heightFloat / 2.54) - (heightFt * 12)).toInt()
                        binding.etHeightFeet.setText(heightFt.toString())
                        binding.etHeightInch.setText(heightInch.toString())
                    }
                }
            } else {
                binding.radioCm.isChecked = true
                binding.tetHeightCm.visibility = View.VISIBLE
                binding.layoutHeightFeet.visibility = View.GONE
                if (!user.height.isNullOrEmpty()) {
                    // The centimetre branch shows the stored text exactly as it is, without any
                    // number parsing.
                    binding.etHeightCm.setText(user.height)
                }
            }

            // Weight
            val isLBS = "lbs" == user.weightMeasurement?.lowercase()
            // Only a case-insensitive "lbs" selects pounds; null or any other value selects
            // kilograms.
            if (isLBS) binding.radioLbs.isChecked = true else binding.radioKg.isChecked = true

            // Graduation year
            binding.graduationYearInputText.setText(user.graduateYear)

            // Major
            binding.etField.setText(user.fieldOfStudy)

            // Education
            // Reading the lazy view model makes sure it is created
            fragment.dropDownViewModel
            var eduLevel = ""
            // eduLevel stays empty when the user has no level id, the options are not cached, or
            // no option id matches. The first matching option wins.
            user.educationalLevelId?.let { educationalLevelId ->
                val profileOptions = Gson().fromJson(
                    SessionPrefs.preferences.getString("dropdownPref", null),
                    ProfileOptions::class.java
                )
                profileOptions?.educationLevel?.let { eduLevels ->
                    for ((index, el) in eduLevels.withIndex()) {
                        if (el.id == educationalLevelId) {
                            eduLevel = eduLevels[index].name
                            break
                        }
                    }
                }
            }
            binding.etEducation.setText(
                BaseProgressDialogFragment.findTranslatedText(
                    fragment.educationOriginal,
                    fragment.educationOptions,
                    eduLevel
                ).replaceFirstChar { i6.g_2.y(it) }
            )

            // Politics
            binding.etPolitics.setText(
                BaseProgressDialogFragment.findTranslatedText(
                    fragment.politicalOriginal,
                    fragment.politicalOptions,
                    user.isPolitical
                ).replaceFirstChar { i6.g_2.y(it) }
            )

            // Drinking
            binding.etDrinking.setText(
                BaseProgressDialogFragment.findTranslatedText(
                    fragment.alcoholicOriginal,
                    fragment.alcoholicOptions,
                    user.isAlcoholic
                ).replaceFirstChar { i6.g_2.y(it) }
            )

            // Excise
            binding.etExcise.setText(
                BaseProgressDialogFragment.findTranslatedText(
                    fragment.exerciseOriginal,
                    fragment.exerciseOptions,
                    (user.doExercise)
                ).replaceFirstChar { i6.g_2.y(it) }
            )

            // Smoking
            binding.etSmoking.setText(
                BaseProgressDialogFragment.findTranslatedText(
                    fragment.smokingOriginal,
                    fragment.smokingOptions,
                    user.isSmoking
                ).replaceFirstChar { i6.g_2.y(it) }
            )

            // Weight is written exactly as stored, with no conversion for the selected unit.
            binding.etWeight.setText(user.weight)

            // Kept on the fragment as a string, so the id is available again alongside the
            // displayed label.
            user.educationalLevelId?.let { educationalLevelId ->
                fragment.educationLevelId = educationalLevelId.toString()
            }
        }
    }
}
