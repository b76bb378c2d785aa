// Stands in for a shrunk deferred value: resolve() computes it once and keeps it.
package deferred

class DeferredValue(private val compute: () -> Any?) {
    private val value by lazy(compute)

    fun resolve(): Any? = value
}
