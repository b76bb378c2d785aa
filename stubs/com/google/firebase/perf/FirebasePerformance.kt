// Stands in for Firebase Performance's entry point (com.google.firebase.perf.FirebasePerformance, not served from
// Maven Central): newTrace makes a custom trace that times start() to stop().
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val INSTANCE = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = INSTANCE
    }
}
