// Adapters: P9.c_2 is FirebaseRemoteConfig (c = getBoolean); P9.k_2 is Remote Config's component that hands out
// the instance for a namespace. Both over the Remote Config stand-in in com/google/firebase/remoteconfig.
package P9

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun FirebaseRemoteConfig.c(key: String): Boolean = getBoolean(key)

/**
 * Remote Config keeps one instance per namespace; here every namespace gets the default instance.
 */
class k_2 {
    /** The Remote Config instance of [namespace]; the app has only the default ("firebase") one. */
    fun a(namespace: String): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
