// Adapter: V2.b_2 is DataStore's Preferences under its shrunk name (a = get).
package V2

import androidx.datastore.preferences.core.Preferences

fun <T> Preferences.a(key: Preferences.Key<T>): T? = get(key)
