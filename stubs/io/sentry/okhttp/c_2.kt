// Stands in for sentry-okhttp's shrunk lambda c_2.c (not on the classpath): the transform that writes each proxy of a
// proxy-select event as its text when the listener joins them into the span's "proxies" data.
package io.sentry.okhttp

object c_2 {
    @JvmField
    val c: (Any?) -> CharSequence = { it.toString() }
}
