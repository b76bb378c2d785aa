// Stand-ins for Firebase components' OptionalProvider (a provider set once) and LazySet (values or pending
// providers), under the names the merged runnable gives them.
package app.suppliers

import app.analytics.AnalyticsSupplier
import app.analytics.ValueConsumer

class LazySupplier(@JvmField var pendingConsumer: ValueConsumer?, @JvmField var delegate: AnalyticsSupplier) {
    companion object {
        @JvmField
        val EMPTY_PROVIDER = AnalyticsSupplier { null }
    }
}

class ListSupplier(@JvmField val values: MutableSet<Any?>?) {
    @JvmField
    val pendingProviders: MutableSet<AnalyticsSupplier> = HashSet()
}
