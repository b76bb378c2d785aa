// Stands in for CameraX's Threads.checkMainThread (camera-core is not on the classpath).
package app.threading

import android.os.Looper

object MainThreadLooper {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
