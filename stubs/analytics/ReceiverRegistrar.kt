// Stands in for Crashlytics' breadcrumb source interface (registers the analytics event receiver); Crashlytics is not served.
package analytics

import crashreport.AnalyticsEventReceiver

interface ReceiverRegistrar {
    fun registerReceiver(receiver: AnalyticsEventReceiver)
}
