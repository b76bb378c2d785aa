/*
 * A bare map point with an optional title, exposed through the clustering marker interface.
 */
package com.renlaro.app.core.data.model.response

import clustering.MapMarkerItem
import com.google.android.gms.maps.model.LatLng

data class MappedOutlet(val lng: Double, val lat: Double, val outletName: String?) : MapMarkerItem {
    /**
     * LatLng takes latitude first, so lat and lng are passed in the opposite order to the
     * constructor.
     */
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String? = outletName

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
