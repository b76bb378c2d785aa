// Stand-ins for Firebase components' deferred providers (Provider, Deferred.DeferredHandler): a supplier and a
// consumer of one.
package app.analytics

fun interface AnalyticsSupplier {
    fun get(): Any?
}

fun interface ValueConsumer {
    fun accept(supplier: AnalyticsSupplier)
}
