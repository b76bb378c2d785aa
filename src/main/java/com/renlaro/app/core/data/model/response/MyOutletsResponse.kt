/*
 * Response carrying a list of Outlet objects under data.
 */
package com.renlaro.app.core.data.model.response

data class MyOutletsResponse(
    val data: List<Outlet>
) : BaseResponse()
