// Adapter: io.sentry.util.f_2.a is sentry's Platform.isAndroid().
package io.sentry.util

object f_2 {
    @JvmField
    val a: Boolean = Platform.isAndroid()
}
