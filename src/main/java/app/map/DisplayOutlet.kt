/*
 * Map marker model for an outlet. It implements ClusterItem so the clustering library places it at
 * LatLng(lat, lng), titles it with outletName, and gives it no snippet or z-index. distanceFormat
 * keeps at most one fraction digit, so 3.456 becomes "3.5".
 */
package app.map

import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat

data class DisplayOutlet(
    val id: Long,
    val lng: Double,
    val lat: Double,
    val address: String?,
    val outletName: String,
    val outletType: String,
    val photo: String?,
    val distance: Double,
    val distanceText: String
) : ClusterItem {

    companion object {

        val distanceFormat = DecimalFormat().apply {
            maximumFractionDigits = 1
        }
    }

    /**
     * The constructor takes lng before lat, while LatLng expects latitude first, so the two values
     * are given here in that order.
     */
    override fun getPosition(): LatLng = LatLng(lat, lng)

    override fun getTitle(): String = outletName

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
