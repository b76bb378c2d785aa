// Stands in for Crashlytics' SettingsController (Crashlytics is not served): what fetching and caching settings uses.
package app.settings

import android.content.Context
import android.util.Log
import app.files.CachedFile
import app.settings.data.SettingsQuery
import app.settings.net.SettingsFetcher
import app.settings.parse.SettingsParser
import app.settings.parse.SettingsSnapshot
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

class SettingsCoordinator(
    val context: Context,
    val request: SettingsQuery,
    val fetcher: SettingsFetcher,
    val parser: SettingsParser,
    val cacheFile: CachedFile
) {
    val currentSettings = AtomicReference<Any?>(null)
    val pendingResult = AtomicReference(TaskCompletionSource<SettingsSnapshot>())

    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json)
            }
        }
    }
}
