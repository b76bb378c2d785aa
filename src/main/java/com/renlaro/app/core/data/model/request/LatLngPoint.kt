package com.renlaro.app.core.data.model.request

/**
 * Geographical point with latitude and longitude.
 */
data class LatLngPoint(
    val lat: Double,
    val lng: Double
)
