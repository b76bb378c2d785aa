// Adapters and stand-ins for shrunk Sentry names used by app.tasks.TaskDispatcher: Q_2 is ISentryExecutorService
// (i = close), Y0_2 is SentryDate, U1_2 a breadcrumb collection, K1 a scope value handed to k_2.l, C_2 the holder of
// the options whose executor is closed; ISerializer.b(envelope, stream) is serialize.
package io.sentry

import java.io.OutputStream

typealias Q_2 = ISentryExecutorService

fun ISentryExecutorService.i(timeoutMillis: Long) = close(timeoutMillis)

typealias Y0_2 = SentryDate

typealias U1_2 = Collection<Breadcrumb>

class K1(@JvmField val value: Any?)

/** A scope observer: l(value) records the latest value. */
class k_2 {
    @Volatile
    @JvmField
    var latest: K1? = null

    fun l(value: K1) {
        latest = value
    }
}

class C_2(@JvmField val a: SentryOptions)

fun ISerializer.b(envelope: SentryEnvelope, stream: OutputStream) = serialize(envelope, stream)
