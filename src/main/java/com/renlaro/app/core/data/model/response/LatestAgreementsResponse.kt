/*
 * Extends BaseResponse with a list of Agreements that defaults to empty.
 */
package com.renlaro.app.core.data.model.response

data class LatestAgreementsResponse(val data: List<Agreements> = emptyList()): BaseResponse()
