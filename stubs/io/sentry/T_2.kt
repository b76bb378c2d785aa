// Shrunk Sentry names: io.sentry.T_2 is ISpan; o(value, key) is setData(key, value), c(status) setStatus.
package io.sentry

typealias T_2 = ISpan

fun ISpan.o(value: Any, key: String) = setData(key, value)

fun ISpan.c(status: SpanStatus?) = setStatus(status)

/** B() is getStartDate, v() getSpanContext; SentryDate.a(other) is compareTo; SpanContext.b its span id whose a is the id text. */
fun ISpan.B(): SentryDate = startDate

fun SentryDate.a(other: SentryDate): Int = compareTo(other)

fun ISpan.v(): SpanContext = spanContext

val SpanContext.b: io.sentry.SpanId
    get() = spanId

val io.sentry.SpanId.a: String
    get() = toString()
