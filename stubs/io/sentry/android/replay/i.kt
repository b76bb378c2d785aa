// Stands in for sentry-android-replay's ReplayCache (not part of sentry-android-core 7.3): h() is the folder the
// replay's screenshots are written to, Y the frames recorded so far.
package io.sentry.android.replay

import java.io.File

class i(private val replayCacheDir: File?) {
    @JvmField
    val Y: MutableList<j_2> = java.util.concurrent.CopyOnWriteArrayList()

    fun h(): File? = replayCacheDir
}
