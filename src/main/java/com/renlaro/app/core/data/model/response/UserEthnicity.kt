package com.renlaro.app.core.data.model.response

import ba.b_2

data class UserEthnicity(
    val ethnicity: EthnicityData,
    @b_2("ethnicity_id")
    val ethnicityId: Int,
    val id: Int
)
