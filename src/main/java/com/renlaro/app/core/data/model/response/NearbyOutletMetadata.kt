package com.renlaro.app.core.data.model.response

import json.JsonKey

data class NearbyOutletMetadata(
    @JsonKey("outletPictures")
    val photos: List<String> = listOf()
)
