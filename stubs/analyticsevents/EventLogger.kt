// Stands in for Crashlytics' analytics event logger interface (an event becomes a breadcrumb); Crashlytics is not served.
package analyticsevents

import android.os.Bundle

interface EventLogger {
    fun logAnalyticsBreadcrumb(eventName: String, eventParams: Bundle)
}
