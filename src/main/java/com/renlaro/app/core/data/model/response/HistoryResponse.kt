package com.renlaro.app.core.data.model.response

import ba.b_2

data class HistoryResponse(
    @b_2("admin_status") val status: String,
    var message:String?,
    @b_2("outlet_name") val outletName: String?,
    @b_2("outlet_type") val outType: String?
){
    companion object{
        const val APPROVED = "approved"
        const val DECLINED = "declined"
        const val PENDING = "pending"
    }
}
