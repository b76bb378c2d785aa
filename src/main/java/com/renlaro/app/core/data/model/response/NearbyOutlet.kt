/*
 * A nearby outlet with distance and optional metadata, usable as a clustered map marker.
 */
package com.renlaro.app.core.data.model.response

import clustering.MapMarkerItem
import com.google.android.gms.maps.model.LatLng

data class NearbyOutlet(
    val id: Long,
    val lng: Double,
    val lat: Double,
    val address: String?,
    val outletName: String,
    val outletType: String,
    val metadata: NearbyOutletMetadata?,
    val distance: Double,
) : MapMarkerItem {
    /**
     * Gives the first photo, or null when metadata is null, its photos are null or the list is
     * empty.
     */
    val photo: String?
        get() = metadata?.photos?.firstOrNull()

    /**
     * LatLng takes latitude first; the snippet and z-index below stay null.
     */
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String? = outletName

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
