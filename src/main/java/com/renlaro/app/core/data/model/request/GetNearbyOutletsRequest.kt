/*
 * Paged nearby-outlets request for one survey and recurring run.
 */
package com.renlaro.app.core.data.model.request

/**
 * Request DTO for getting nearby outlets with pagination.
 */
data class GetNearbyOutletsRequest(
    val take: Int,
    val skip: Int,
    val surveyId: Long,
    val recurringRunId: Long
) {
    /**
     * Copies all four fields into the query map under their own names.
     */
    fun toQueryMap(): Map<String, Any> {
        return mapOf(
            "take" to take,
            "skip" to skip,
            "surveyId" to surveyId,
            "recurringRunId" to recurringRunId
        )
    }

}
