// Stands in for Crashlytics' settings FeatureFlagData (Crashlytics is not on the classpath): which reports are
// collected.
package app.backoff

class BackoffPolicy(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
