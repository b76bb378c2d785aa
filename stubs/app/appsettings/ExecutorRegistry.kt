// Adapters: app.appsettings.ExecutorRegistry.fetchSettings is the Facebook SDK's
// FetchedAppSettingsManager.queryAppSettings; TokenResult is its FetchedAppSettings (enabled/content = the NUX
// tool-tip flag and text).
package app.appsettings

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

typealias TokenResult = FetchedAppSettings

val FetchedAppSettings.enabled: Boolean
    get() = nuxEnabled

val FetchedAppSettings.content: String?
    get() = nuxContent

object ExecutorRegistry {
    @JvmStatic
    fun fetchSettings(applicationId: String, forceRequery: Boolean): FetchedAppSettings? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)
}
