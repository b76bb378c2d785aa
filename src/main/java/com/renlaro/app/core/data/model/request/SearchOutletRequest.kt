package com.renlaro.app.core.data.model.request

data class SearchOutletRequest(
    val outletName: String = "",
    val extUserId: Long? = null,
    val includeStatusNull: Boolean = true,
    val take: Int = 20,
    val skip: Int
) {
    fun toQueryMap(): Map<String, Any> = mapOf(
        "outletName" to outletName,
        "extUserId" to (extUserId ?: ""),
        "includeStatusNull" to includeStatusNull,
        "take" to take,
        "skip" to skip
    )
}
