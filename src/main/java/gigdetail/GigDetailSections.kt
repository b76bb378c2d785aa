package gigdetail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

/** The outlet-mapping parts of the gig detail screen. */
object GigDetailSections {
    /** A map centred on [target] at [zoom]. */
    @Composable
    fun GigLocationMap(modifier: Modifier, target: LatLng, zoom: Float) {
        AndroidView(
            factory = { context ->
                MapView(context).apply {
                    onCreate(null)
                    getMapAsync { map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, zoom)) }
                }
            },
            modifier = modifier,
        )
    }

    /** The outlets to map, one per row. */
    @Composable
    fun OutletList(modifier: Modifier, outlets: List<String>) {
        LazyColumn(modifier) {
            items(outlets) { outlet -> Text(outlet) }
        }
    }
}
