// Shrunk Sentry names: io.sentry.T_2 is ISpan; o(value, key) is setData(key, value), c(status) setStatus.
package io.sentry

typealias T_2 = ISpan

fun ISpan.o(value: Any, key: String) = setData(key, value)

fun ISpan.c(status: SpanStatus?) = setStatus(status)
