package com.renlaro.app.modern.completeprofile

import com.renlaro.app.core.data.model.response.ProfileOption

/** The values of the complete profile form, with the validation error of each checked input (null when valid). */
data class ProfileFormUiState(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val religionOption: ProfileOption? = null,
    val maritalStatusOption: ProfileOption? = null,
    val occupationOption: ProfileOption? = null,
    val worksAt: String = "",
    val jobDetail: String = "",
    val monthlyIncomeOption: ProfileOption? = null,
    val educationLevel: ProfileOption? = null,
    val heightUnit: String = "cm",
    val heightCm: String = "",
    val heightFt: String = "",
    val heightIn: String = "",
    val weight: String = "",
    val weightUnit: String = "kg",
    val politicalOption: ProfileOption? = null,
    val alcoholOption: ProfileOption? = null,
    val smokingOption: ProfileOption? = null,
    val exerciseOption: ProfileOption? = null,
    val ethnicityId: Int? = null,
    val hobbyIds: List<Int> = emptyList(),
    val currency: String? = null,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val dateOfBirthError: String? = null,
    val heightError: String? = null,
    val weightError: String? = null,
    val hobbiesError: String? = null,
)
