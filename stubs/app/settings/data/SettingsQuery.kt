// Stands in for Crashlytics' SettingsRequest (Crashlytics is not served).
package app.settings.data

class SettingsQuery(
    val googleAppId: String,
    val deviceModel: String,
    val osBuildVersion: String,
    val osDisplayVersion: String,
    val instanceId: String,
    val displayVersion: String,
    val buildVersion: String,
    val source: Int
)
