// Stands in for firebase-perf's FirebasePerfRegistrar (firebase-perf is not on the classpath): a(container) makes
// the performance component from the container it is given.
package com.google.firebase.perf

import com.google.firebase.components.ComponentContainer

class FirebasePerfRegistrar {
    /** The performance component: traces are kept by name. */
    class Performance(@JvmField val container: ComponentContainer) {
        @JvmField
        val traces: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    }

    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any = Performance(container)
    }
}
