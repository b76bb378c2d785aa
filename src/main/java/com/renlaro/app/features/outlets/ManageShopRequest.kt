package com.renlaro.app.features.outlets

import com.renlaro.app.core.data.model.response.Outlet

/** Where the manage-shop screen was opened from. */
enum class OutletFlow {
    AMBASSADOR,
}

/** Opens the manage-shop screen: to add a new shop, or ([shouldEdit]) to complete the details of [outlet]. */
data class ManageShopRequest(
    val shouldEdit: Boolean,
    val outlet: Outlet?,
    val flow: OutletFlow,
)

/** The manage-shop screen saved [outlet]. */
data class EditOutletResponse(val outlet: Outlet?)
