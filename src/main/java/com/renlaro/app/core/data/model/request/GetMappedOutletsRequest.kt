package com.renlaro.app.core.data.model.request

/**
 * Request DTO for getting mapped outlets within a geographical area.
 */
data class GetMappedOutletsRequest(
    val surveyId: Long,
    val topLeftPoint: LatLngPoint,
    val topRightPoint: LatLngPoint,
    val bottomLeftPoint: LatLngPoint,
    val bottomRightPoint: LatLngPoint,
)
