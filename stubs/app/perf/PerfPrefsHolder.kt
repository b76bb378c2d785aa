// Stands in for Firebase Performance's device-cache holder (firebase-perf is not on the classpath).
package app.perf

import android.content.SharedPreferences

class PerfPrefsHolder {
    @JvmField
    var sharedPreferences: SharedPreferences? = null
}
