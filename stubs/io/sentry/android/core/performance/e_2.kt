// Adapter: performance.e_2.b() is sentry's AppStartMetrics.getInstance(); d and c are its app-start and SDK-init
// time spans, whose e() stops them.
package io.sentry.android.core.performance

object e_2 {
    class Span(private val span: TimeSpan) {
        fun e() = span.stop()
    }

    class Metrics(metrics: AppStartMetrics) {
        @JvmField
        val d = Span(metrics.appStartTimeSpan)

        @JvmField
        val c = Span(metrics.sdkInitTimeSpan)
    }

    @JvmStatic
    fun b(): Metrics = Metrics(AppStartMetrics.getInstance())
}
