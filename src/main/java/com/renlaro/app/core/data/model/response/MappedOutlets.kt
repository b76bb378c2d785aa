/*
 * Holds the outlets list nested inside the data object of MappedOutletsResponse.
 */
package com.renlaro.app.core.data.model.response

data class MappedOutlets(
    val outlets: List<MappedOutlet>
)
