/*
 * Hosts a classic MapView inside Compose and lists outlet names. The map view is built once,
 * receives the host lifecycle's start, resume, pause and stop events while shown, and is destroyed
 * when it leaves composition.
 */
package gigdetail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // onCreate has to precede every other MapView call; remember keeps this single instance
        // across recompositions.
        val mapView = remember { MapView(context).apply { onCreate(null) } }
        DisposableEffect(lifecycle, mapView) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    else -> {}
                }
            }
            // Adding an observer replays the events up to the current state, so a map shown on an
            // already resumed screen still gets onStart and onResume.
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
                // Pause and stop are sent only if the lifecycle is still at or past that state,
                // matching what the observer would have sent.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mapView.onPause()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) mapView.onStop()
                mapView.onDestroy()
            }
        }
        AndroidView(
            factory = { _ ->
                mapView.apply {
                    // Runs only once, when the view is first created, so later target or zoom
                    // values do not move the camera.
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
