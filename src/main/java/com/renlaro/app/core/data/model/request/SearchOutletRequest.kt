/*
 * Outlet search paging options flattened into a query map.
 */
package com.renlaro.app.core.data.model.request

data class SearchOutletRequest(
    val outletName: String = "",
    val extUserId: Long? = null,
    val includeStatusNull: Boolean = true,
    val take: Int = 20,
    val skip: Int,
    var query: String = outletName,
    var currentPage: Int = 1,
) {
    /**
     * The outletName key carries the mutable query rather than outletName itself, a null extUserId
     * is sent as an empty string, and currentPage is left out of the map.
     */
    fun toQueryMap(): Map<String, Any> = mapOf(
        "outletName" to query,
        "extUserId" to (extUserId ?: ""),
        "includeStatusNull" to includeStatusNull,
        "take" to take,
        "skip" to skip
    )
}
