// Stands in for CameraX's Threads helper (camera-core is not served): main-thread check and posting.
package threading

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmStatic
    fun check() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }

    @JvmStatic
    fun post(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
