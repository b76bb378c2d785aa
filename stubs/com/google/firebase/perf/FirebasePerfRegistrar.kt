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

    /** The early component: started on the ui executor the container holds. */
    class Early(@JvmField val uiExecutor: java.util.concurrent.Executor?)

    companion object {
        @JvmStatic
        fun b(uiExecutor: com.google.firebase.components.Qualified<*>, container: ComponentContainer): Any =
            Early(container.get(uiExecutor) as java.util.concurrent.Executor?)

        @JvmStatic
        fun a(container: ComponentContainer): Any = Performance(container)
    }
}
