// Stands in for sentry-android-replay's ReplayIntegration (the replay module is not part of
// sentry-android-core 7.3): b0 is its capture strategy.
package io.sentry.android.replay

class ReplayIntegration {
    var b0: Any? = null

    /** The options it was registered with. */
    var c: io.sentry.SentryOptions? = null

    /** The hub it reports to. */
    var d: io.sentry.IHub? = null

    var paused = false
        private set

    /** Pauses the recording. */
    fun c() {
        // Only sets the flag; sentry's pause also pauses the recorder and the capture strategy.
        paused = true
    }
}
