package app.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

/** Reads the app's Remote Config values (the application component's single instance). */
class RemoteConfigAdapter(private val context: Context) {

    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    fun getCachedLong(key: String): Long = remoteConfig.getLong(key)

    /** Reads the JSON values of Remote Config (unknown keys are skipped). */
    val json: Json = Json { ignoreUnknownKeys = true }
}
