package com.renlaro.app.core.data.model.suprsend

import Xg.Serializable

@Serializable
data class CountrySubscriberList(
    val code: String,
    val name: String
)
