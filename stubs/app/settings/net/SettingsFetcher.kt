// Stands in for Crashlytics' DefaultSettingsSpiCall (Crashlytics is not served): the settings endpoint, its query
// parameters and headers, and the response's JSON.
package app.settings.net

import android.util.Log
import app.net.HttpRequest
import app.net.HttpResponse
import app.settings.data.SettingsQuery
import org.json.JSONObject

class SettingsFetcher(val url: String) {
    fun parseResponse(response: HttpResponse): JSONObject? {
        val code = response.code
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            return try {
                JSONObject(response.body ?: return null)
            } catch (e: Exception) {
                Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from $url", e)
                null
            }
        }
        Log.e("FirebaseCrashlytics", "Settings request failed; (status: $code) from $url")
        return null
    }

    companion object {
        @JvmStatic
        fun queryParams(query: SettingsQuery): Map<String, String> {
            val params = HashMap<String, String>()
            params["build_version"] = query.buildVersion
            params["display_version"] = query.displayVersion
            params["source"] = query.source.toString()
            if (query.instanceId.isNotEmpty()) params["instance"] = query.instanceId
            return params
        }

        @JvmStatic
        fun applyHeaders(request: HttpRequest, query: SettingsQuery) {
            // Unlike Crashlytics' DefaultSettingsSpiCall, which also sends its SDK version in an
            // X-CRASHLYTICS-API-CLIENT-VERSION header, this stub sends no client-version header.
            request.headers["X-CRASHLYTICS-GOOGLE-APP-ID"] = query.googleAppId
            request.headers["X-CRASHLYTICS-API-CLIENT-TYPE"] = "android"
            request.headers["Accept"] = "application/json"
            request.headers["X-CRASHLYTICS-DEVICE-MODEL"] = query.deviceModel
            request.headers["X-CRASHLYTICS-OS-BUILD-VERSION"] = query.osBuildVersion
            request.headers["X-CRASHLYTICS-OS-DISPLAY-VERSION"] = query.osDisplayVersion
            request.headers["X-CRASHLYTICS-INSTALLATION-ID"] = query.instanceId
        }
    }
}
