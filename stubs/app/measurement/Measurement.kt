// Stands in for Firebase Analytics' measurement config (zzae) and its shared-preferences store (zzgd).
package app.measurement

import android.content.Context
import android.content.SharedPreferences

/** The measurement config. */
class B_2

/** The measurement store over the service's shared preferences. */
class U_2(context: Context) : t7.Component() {
    val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)
}
