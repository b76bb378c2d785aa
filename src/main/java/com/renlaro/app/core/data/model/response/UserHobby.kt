/*
 * Links a user to one hobby, with the nested hobby record and its id.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class UserHobby(
    val hobby: HobbyData,
    @SerializedName("hobby_id")
    val hobbyId: Int,
    val id: Int
)
