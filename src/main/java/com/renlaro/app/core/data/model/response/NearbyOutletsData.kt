/*
 * Wraps the list of nearby outlets carried inside a response payload.
 */
package com.renlaro.app.core.data.model.response

data class NearbyOutletsData(
    val items: List<NearbyOutlet>
)
