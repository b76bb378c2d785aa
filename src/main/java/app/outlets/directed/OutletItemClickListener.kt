/*
 * Handles taps on a horizontal outlet card, using the outlet currently bound to the holder and the
 * adapter's callbacks.
 */
package app.outlets.directed

import android.view.View
import com.google.android.gms.maps.model.LatLng

class OutletItemClickListener(
    private val holder: HorizontalOutletHolder,
    private val adapter: HorizontalOutletAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens while the holder has no outlet bound.
        holder.binding.outlet?.let { outlet ->
            when (kind) {
                0 -> {
                    // Kind 0 starts a survey within maxDistance, inclusive, and otherwise opens
                    // details, matching the rule that sets canStartSurvey during binding.
                    if (outlet.distance <= adapter.maxDistance) {
                        adapter.onSurveyClick(outlet)
                    } else {
                        adapter.onDetailsClick(outlet)
                    }
                }

                else -> adapter.onMapClick(LatLng(outlet.lat, outlet.lng))
            }
        }
    }
}
