// Stands in for Crashlytics' SettingsJsonTransform (Crashlytics is not on the classpath): settings built from the
// served JSON at the current time.
package app.settings

import org.json.JSONObject

interface SettingsParser {
    fun parse(hints: io.sentry.hints.i, contents: JSONObject): SettingsData
}
