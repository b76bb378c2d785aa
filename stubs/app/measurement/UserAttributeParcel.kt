// Stand-in for Firebase measurement's parcel of a user property (name, value, time) (not served by Maven Central), so
// app/measurement/MeasurementServiceProxy.java and the parcels beside it compile: its values travel as a Bundle.
package app.measurement

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserAttributeParcel(@JvmField val values: Bundle) : Parcelable
