package com.renlaro.app.core.data.model.response

import ba.b_2

data class UserHobby(
    val hobby: HobbyData,
    @b_2("hobby_id")
    val hobbyId: Int,
    val id: Int
)
