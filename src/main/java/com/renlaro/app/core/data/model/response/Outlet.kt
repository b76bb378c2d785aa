/*
 * Outlet record made Parcelable by the parcelize plugin, which generates the parcel code from the
 * constructor properties.
 */
package com.renlaro.app.core.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Outlet(
    val id: Long,
    val outletName: String,
    val outletType: String,
    val address: String,
    val status: String?,
    val businessName: String = "",
    val outletAddress: String = "",
    val province: String = "",
    val billImage: String? = null,
) : Parcelable {
    /**
     * Named values for status, which is a plain nullable String and not limited to them.
     */
    companion object {
        const val STATUS_APPROVED = "APPROVED"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_REJECTED = "REJECTED"
    }
}
