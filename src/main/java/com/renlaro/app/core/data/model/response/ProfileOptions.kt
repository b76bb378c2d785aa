/*
 * Holds the choice lists for each profile attribute, mapped from snake_case JSON keys through
 * SerializedName, while unannotated fields use their own names. Every parameter has an empty-list
 * default, so a response that omits a key still yields an empty list.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class ProfileOptions(
    @SerializedName("education_level") val educationLevel: List<ProfileOption>? = emptyList(),
    val ethnicity: List<ProfileOption>? = emptyList(),
    @SerializedName("marital_status") val maritalStatus: List<ProfileOption> = emptyList(),
    @SerializedName("occupational_status") val occupationalStatus: List<ProfileOption> = emptyList(),
    @SerializedName("is_political") val isPolitical: List<ProfileOption> = emptyList(),
    @SerializedName("is_smoking") val isSmoking: List<ProfileOption> = emptyList(),
    @SerializedName("is_alcoholic") val isAlcoholic: List<ProfileOption> = emptyList(),
    @SerializedName("do_exercise") val doExercise: List<ProfileOption> = emptyList(),
    val hobby: List<ProfileOption> = emptyList(),
    val religion: List<ProfileOption> = emptyList(),
    @SerializedName("monthly_income") val monthlyIncome: List<String>? = emptyList(),
)
