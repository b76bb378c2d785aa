// Stands in for Firebase Performance's entry point (com.google.firebase.perf.FirebasePerformance, not served from
// Maven Central): newTrace makes a custom trace that times start() to stop().
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    /** The one Dagger's factory builds from the module's parts (app, remote config, installations, transport, configs). */
    constructor(
        app: com.google.firebase.FirebaseApp?, remoteConfig: com.google.firebase.inject.Provider<*>?,
        installations: installs.InstallationsApi?, transport: com.google.firebase.inject.Provider<*>?,
        remoteConfigManager: com.google.firebase.perf.config.RemoteConfigManager?,
        config: perfconfig.PerformanceConfig?, sessionManager: com.google.firebase.perf.session.SessionManager?,
    ) : this()

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val INSTANCE = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = INSTANCE
    }
}
