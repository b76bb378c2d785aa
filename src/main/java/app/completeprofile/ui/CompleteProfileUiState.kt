/*
 * Holds, as one immutable value, everything the complete-profile form shows: the option lists for
 * each choice, the completion percent, the user's current entries and an error message per checked
 * field. Every property has a default, so a bare constructor call gives an empty form with height
 * in CM and weight in KG. As a data class, it provides copy() for changing single fields and value
 * equality for comparing states.
 */
package app.completeprofile.ui

import com.renlaro.app.core.data.model.response.HeightUnit
import com.renlaro.app.core.data.model.response.ProfileOption
import com.renlaro.app.core.data.model.response.WeightUnit

/**
 * Selections are typed unevenly: several are a ProfileOption or null, while gender and monthly
 * income are plain strings, ethnicity is an Int, and hobbies is a Set, so repeats collapse. Height
 * keeps both cm and ft/in strings, date of birth has display and API forms, and a null error means
 * that field has none.
 */
data class CompleteProfileUiState(
    // selectable option lists
    val religionOptions: List<ProfileOption> = emptyList(),
    val maritalStatusOptions: List<ProfileOption> = emptyList(),
    val occupationalStatusOptions: List<ProfileOption> = emptyList(),
    val monthlyIncomeOptions: List<ProfileOption> = emptyList(),
    val educationLevelOptions: List<ProfileOption> = emptyList(),
    val politicalOptions: List<ProfileOption> = emptyList(),
    val alcoholOptions: List<ProfileOption> = emptyList(),
    val smokingOptions: List<ProfileOption> = emptyList(),
    val exerciseOptions: List<ProfileOption> = emptyList(),
    val ethnicityOptions: List<ProfileOption> = emptyList(),
    val hobbyOptions: List<ProfileOption> = emptyList(),

    val completedPercent: Int = 0,

    // user entries
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirthDisplay: String = "",
    val dateOfBirthApi: String = "",
    val currency: String = "",
    val religion: ProfileOption? = null,
    val gender: String = "",
    val maritalStatus: ProfileOption? = null,
    val hasChildren: String = "",
    val occupationalStatus: ProfileOption? = null,
    val worksAt: String = "",
    val jobDetail: String = "",
    val monthlyIncome: String = "",
    val educationLevel: ProfileOption? = null,
    val lastYearOfStudy: String = "",
    val fieldOfStudy: String = "",
    val political: ProfileOption? = null,
    val alcohol: ProfileOption? = null,
    val smoking: ProfileOption? = null,
    val exercise: ProfileOption? = null,
    val heightCm: String = "",
    val heightFt: String = "",
    val heightIn: String = "",
    val weight: String = "",
    val heightUnit: String = HeightUnit.CM.value,
    val weightUnit: String = WeightUnit.KG.value,
    val ethnicity: Int? = null,
    val hobbies: Set<String> = emptySet(),

    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val lastYearOfStudyError: String? = null,
    val heightError: String? = null,
    val weightError: String? = null,
    val hobbiesError: String? = null,
)
