// Stands in for CameraX's CameraXExecutors (camera-core is not served): the direct and main-thread executors.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic
    fun directExecutor(): Executor = DirectExecutor.INSTANCE

    @JvmStatic
    fun mainThreadExecutor(): Executor {
        // Builds a new Handler and executor on each call; CameraX hands back one shared instance.
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
