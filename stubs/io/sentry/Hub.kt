// Shrunk Sentry names: io.sentry.I_2 is IHub (p() getOptions, n(callback) configureScope), B1_2 SentryOptions,
// Q1_2 SpanId; ISpan's k() is isNoOp, e() toSentryTrace, l(headers) toBaggageHeader.
package io.sentry

typealias I_2 = IHub
typealias B1_2 = SentryOptions
typealias Q1_2 = SpanId

fun IHub.p(): SentryOptions = options

fun IHub.n(callback: ScopeCallback) = configureScope(callback)

fun ISpan.k(): Boolean = isNoOp

fun ISpan.e(): SentryTraceHeader = toSentryTrace()

fun ISpan.l(thirdPartyBaggageHeaders: List<String>?): BaggageHeader? = toBaggageHeader(thirdPartyBaggageHeaders)
