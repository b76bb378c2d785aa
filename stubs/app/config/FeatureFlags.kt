// Stands in for the renamed Firebase Remote Config boolean flags (getInstance(), isEnabled(key) = getBoolean(key)),
// handing on to the Remote Config stand-in.
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FeatureFlags private constructor(private val remoteConfig: FirebaseRemoteConfig) {

    fun isEnabled(key: String): Boolean = remoteConfig.getBoolean(key)

    companion object {
        @JvmStatic
        fun getInstance(): FeatureFlags = FeatureFlags(FirebaseRemoteConfig.getInstance())
    }
}
