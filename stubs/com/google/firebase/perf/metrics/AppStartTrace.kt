// Stands in for Firebase Performance's AppStartTrace (firebase-perf is not on the classpath): b is its transport
// manager, which here keeps the logged metrics.
package com.google.firebase.perf.metrics

import proto.ApplicationProcessState
import proto.PerfMetric

class AppStartTrace {
    class TransportManager {
        @JvmField
        val logged: MutableList<Pair<PerfMetric, ApplicationProcessState>> = ArrayList()

        fun log(metric: PerfMetric, state: ApplicationProcessState) {
            synchronized(logged) { logged.add(metric to state) }
        }
    }

    @JvmField
    val b = TransportManager()
}
