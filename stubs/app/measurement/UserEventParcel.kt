// Stand-in for Firebase measurement's parcel of an event the service hands back (not served by Maven Central), so
// app/measurement/MeasurementServiceProxy.java and the parcels beside it compile: its values travel as a Bundle.
package app.measurement

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserEventParcel(@JvmField val values: Bundle) : Parcelable
