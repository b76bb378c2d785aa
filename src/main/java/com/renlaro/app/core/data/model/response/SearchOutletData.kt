/*
 * Outlet search results as a nullable, default-empty list with a count.
 */
package com.renlaro.app.core.data.model.response

data class SearchOutletData(
    val items: List<Outlet>? = emptyList(),
    val count: Int
)
