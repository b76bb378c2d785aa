// Stands in for Crashlytics' SettingsJsonParser (Crashlytics is not served): the settings and when they expire.
package app.settings.parse

import org.json.JSONObject

class SettingsSnapshot(val json: JSONObject, val expiresAtMillis: Long)

class SettingsParser(private val clock: () -> Long = System::currentTimeMillis) {
    fun parse(json: JSONObject): SettingsSnapshot {
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at")
        else clock() + json.optLong("cache_duration", 3600L) * 1000L
        return SettingsSnapshot(json, expiresAt)
    }
}
