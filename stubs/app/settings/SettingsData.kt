// Stands in for Crashlytics' settings (settings.Settings; Crashlytics is not on the classpath): when they expire,
// the session and feature-flag data and the on-demand upload limits.
package app.settings

import app.backoff.BackoffPolicy
import app.counters.SequenceCounter

class SettingsData(
    val expiresAtMillis: Long,
    val sessionData: SequenceCounter,
    val featureFlagData: BackoffPolicy,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
) {
    fun isExpired(currentTimeMillis: Long): Boolean = expiresAtMillis < currentTimeMillis
}
