/*
 * Holds the outlet photo strings that Gson reads from the outletPictures key.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class NearbyOutletMetadata(
    @SerializedName("outletPictures")
    val photos: List<String> = listOf()
)
