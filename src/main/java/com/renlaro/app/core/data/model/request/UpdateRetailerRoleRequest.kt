/*
 * Carries retailer role names under retailer_roles; the list may be null.
 */
package com.renlaro.app.core.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateRetailerRoleRequest(
    @SerializedName("retailer_roles") val roles: List<String>?
)
