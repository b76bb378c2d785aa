package com.renlaro.app.core.data.model.response

import ba.b_2

data class ProfileOptions(
    @b_2("education_level") val educationLevel: List<ProfileOption>? = emptyList(),
    val ethnicity: List<ProfileOption>? = emptyList(),
    @b_2("marital_status") val maritalStatus: List<ProfileOption> = emptyList(),
    @b_2("occupational_status") val occupationalStatus: List<ProfileOption> = emptyList(),
    @b_2("is_political") val isPolitical: List<ProfileOption> = emptyList(),
    @b_2("is_smoking") val isSmoking: List<ProfileOption> = emptyList(),
    @b_2("is_alcoholic") val isAlcoholic: List<ProfileOption> = emptyList(),
    @b_2("do_exercise") val doExercise: List<ProfileOption> = emptyList(),
    val hobby: List<ProfileOption> = emptyList(),
    val religion: List<ProfileOption> = emptyList(),
    @b_2("monthly_income") val monthlyIncome: List<String>? = emptyList(),
)
