// Stand-in for Firebase Sessions' preference keys (not served): a is the key of the stored session id,
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package V9

import androidx.datastore.preferences.core.stringPreferencesKey

object z_2 {
    @JvmField
    val a = stringPreferencesKey("session_id")
}
