// Stands in for i6.g_2, an R8-merged holder: y is Kotlin's Char.titlecase(); d packs an Offset (x high, y low bits);
// b is the app's map composable (merged in by R8), written here over play-services-maps' MapView so ContentLambda compiles.
package i6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.modern.profile.ContentLambda
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import runtime.runComposable

object g_2 {
    @JvmStatic
    fun y(char: Char): String = char.titlecase()

    @JvmStatic
    fun d(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** A map of type [mapType] centred on [location] at [zoom]; a tap on the map hands its LatLng to [onMapClick],
     *  the camera's target after a move goes to [onCameraIdle]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, mapType: Int, onMapClick: Function1<*, *>, onCameraIdle: Function1<*, *>, location: LatLng, zoom: Float, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1523407781)
        runComposable(c) {
            AndroidView(factory = { context -> MapView(context).apply { onCreate(null) } }, modifier = modifier, update = { view ->
                view.getMapAsync { map ->
                    map.mapType = mapType
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
                    map.setOnMapClickListener { (onMapClick as (LatLng) -> Any?)(it) }
                    map.setOnCameraIdleListener { (onCameraIdle as (LatLng) -> Any?)(map.cameraPosition.target) }
                }
            })
        }
        c.endRestartGroup()?.updateScope { composer1, _ -> ContentLambda(modifier, mapType, onMapClick, onCameraIdle, location, zoom, changed).invoke(composer1, 0) }
    }
}
