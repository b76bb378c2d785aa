package styles

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions
import com.renlaro.app.R

/** The app's Google Map style, read from its raw JSON resource. */
object MapStyles {
    fun load(context: Context): MapStyleOptions =
        MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_gigdetail)
}
