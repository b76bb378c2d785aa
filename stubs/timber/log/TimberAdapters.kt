// Stands in for the obfuscated name Timber.a of Timber's debug log (the decompiled code calls Timber.a).
package timber.log

fun Timber.Forest.a(message: String?, vararg args: Any?) = d(message, *args)

fun Timber.Forest.b(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
