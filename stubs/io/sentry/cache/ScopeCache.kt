// Stands in for sentry's PersistingScopeObserver under its shrunk name (e_2: a = options, j = store a value in the
// scope cache file) and CacheUtils.delete (a_2.a); hands on to sentry's package-private CacheUtils.
package io.sentry.cache

import io.sentry.SentryOptions

class e_2(@JvmField val a: SentryOptions) {
    fun j(value: Any?, fileName: String) {
        if (value == null) CacheUtils.delete(a, ".scope-cache", fileName)
        else CacheUtils.store(a, value, ".scope-cache", fileName)
    }
}

object a_2 {
    @JvmStatic
    fun a(options: SentryOptions, dirName: String, fileName: String) = CacheUtils.delete(options, dirName, fileName)
}
