// Stands in for CameraX's CameraXExecutors.directExecutor: runs each task on the calling thread.
package executor

import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
