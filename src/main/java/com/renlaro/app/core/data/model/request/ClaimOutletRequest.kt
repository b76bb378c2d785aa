/*
 * Outlet claim request that holds a user id and image URLs.
 */
package com.renlaro.app.core.data.model.request

data class ClaimOutletRequest(
    val outletId: Long,
    val extUserId: Long,
    val imageUrls: List<String>
) {
    /**
     * Leaves out outletId and nests the images under "dataVerify".
     */
    fun toQueryMap(): Map<String, Any> {
        return mapOf(
            "extUserId" to extUserId,
            "dataVerify" to mapOf(
                "images" to imageUrls
            )
        )
    }
}
