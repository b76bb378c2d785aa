// Stands in for sentry-okhttp's SentryOkHttpEvent (sentry-okhttp is not on the classpath): its finished flag (g),
// its open spans by name (b), the call span (d) and finishEvent, which finishes every open span and the call span.
package io.sentry.okhttp

import io.sentry.ISpan
import io.sentry.SentryDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val d: ISpan?) {
    @JvmField
    val g = AtomicBoolean(false)

    @JvmField
    val b: MutableMap<String, ISpan> = ConcurrentHashMap()

    fun finishEvent(finishDate: SentryDate?, beforeFinish: ((ISpan) -> Unit)? = null) {
        if (g.getAndSet(true)) return
        for (span in b.values) {
            if (!span.isFinished) {
                beforeFinish?.invoke(span)
                if (finishDate != null) span.finish(span.status, finishDate) else span.finish()
            }
        }
        d?.let { if (finishDate != null) it.finish(it.status, finishDate) else it.finish() }
    }
}

/** f() is ISpan.isFinished under its shrunk name. */
fun ISpan.f(): Boolean = isFinished
