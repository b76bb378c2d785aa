package app.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the app's Remote Config values (the application component's single instance). */
class RemoteConfigAdapter(private val context: Context) {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getCachedLong(key: String): Long = remoteConfig.getLong(key)
}
