package app.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's access to Firebase Remote Config. */
class RemoteConfigAdapter(private val context: Context) {

    val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()
}
