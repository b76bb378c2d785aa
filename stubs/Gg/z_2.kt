// Stands in for the shrunk name of Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig):
// o() is getInstance(), f(key) is getString(key); it hands on to the Remote Config stand-in.
package Gg

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class z_2 private constructor(private val remoteConfig: FirebaseRemoteConfig) {

    fun f(key: String): String = remoteConfig.getString(key)

    /** The furthest distance (metres) from which an outlet's survey may be started. */
    fun d(): Double = remoteConfig.getDouble("max_outlet_distance")

    companion object {
        @JvmStatic
        fun o(): z_2 = z_2(FirebaseRemoteConfig.getInstance())
    }
}
