// Stands in for Firebase's AnalyticsConnector (b_2) and its implementation (c_2): a(origin, name, params) logs an event.
// Firebase Analytics is not served, so the app's FirebaseApp stand-in (v8.g_2) provides no connector.
package z8

import android.os.Bundle

interface b_2

interface c_2 : b_2 {
    fun a(origin: String, name: String, params: Bundle)
}
