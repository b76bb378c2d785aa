/*
 * Holds one history entry parsed from JSON: its admin status, a message and outlet details. The
 * companion constants name the known status strings.
 */
package com.renlaro.app.core.data.model.response

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("admin_status") val status: String,
    var message:String?,
    @SerializedName("outlet_name") val outletName: String?,
    @SerializedName("outlet_type") val outType: String?
){
    companion object{
        const val APPROVED = "approved"
        const val DECLINED = "declined"
        const val PENDING = "pending"
    }
}
