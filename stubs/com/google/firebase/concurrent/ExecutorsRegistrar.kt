// Stands in for firebase-common's ExecutorsRegistrar (firebase-common is not on the classpath): its lazily made
// background (a), blocking (c) and lightweight (b) scheduled executors.
package com.google.firebase.concurrent

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ExecutorsRegistrar {
    companion object {
        @JvmField
        val a: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())) }

        @JvmField
        val b: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()) }

        @JvmField
        val c: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(4) }
    }
}
