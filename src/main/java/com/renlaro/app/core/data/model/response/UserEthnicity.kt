/*
 * Links a user to one ethnicity, holding the nested record and its id.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class UserEthnicity(
    val ethnicity: EthnicityData,
    @SerializedName("ethnicity_id")
    val ethnicityId: Int,
    val id: Int
)
