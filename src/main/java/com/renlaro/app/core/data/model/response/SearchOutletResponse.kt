/*
 * Wraps outlet search data as a BaseResponse subclass under data.
 */
package com.renlaro.app.core.data.model.response

data class SearchOutletResponse(val data: SearchOutletData): BaseResponse()
