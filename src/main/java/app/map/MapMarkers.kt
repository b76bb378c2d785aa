package app.map

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.NearbyOutlet

/** The marker icon drawn from this bitmap. */
fun Bitmap.toDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this)

/** The map's form of a nearby outlet, with its distance written in metres or kilometres. */
fun NearbyOutlet.toDisplayOutlet(context: Context): DisplayOutlet = DisplayOutlet(
    id = id,
    lng = lng,
    lat = lat,
    address = address,
    outletName = outletName,
    outletType = outletType,
    photo = photo,
    distance = distance,
    distanceText = if (distance < 1000.0) {
        context.getString(R.string.map_outlet_distance_meters, DisplayOutlet.distanceFormat.format(distance))
    } else {
        context.getString(R.string.map_outlet_distance_kilometers, DisplayOutlet.distanceFormat.format(distance / 1000))
    }
)
