// Stand-ins for the Facebook SDK's ANR monitoring (ANRHandler / ANRDetector, internal): started once, then a
// scheduled check of the main thread every half second.
package monitor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object MonitorManager {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        PeriodicChecker.lastResponse.set(System.currentTimeMillis())
    }
}

object PeriodicChecker {
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val lastResponse = AtomicLong(0L)

    /** Posts a ping to the main thread; the ping records when the main thread last answered. */
    @JvmField
    val task = Runnable {
        Handler(Looper.getMainLooper()).post { lastResponse.set(System.currentTimeMillis()) }
    }
}
