package com.renlaro.app.core.data.model.response

data class Outlet(
    val id: Long,
    val outletName: String,
    val outletType: String,
    val address: String,
    val status: String?
) {
    companion object {
        const val STATUS_APPROVED = "APPROVED"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_REJECTED = "REJECTED"
    }
}
