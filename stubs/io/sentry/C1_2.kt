// Stands in for sentry-android-replay's ReplayType (not part of sentry 7.3): a session or a buffer replay.
package io.sentry

enum class C1_2 { SESSION, BUFFER;

    override fun toString(): String = name.lowercase()
}
