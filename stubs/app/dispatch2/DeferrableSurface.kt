// Stands in for CameraX's DeferrableSurface (camera-core is not on the classpath): the use counters and
// termination future the merged runnable reads.
package app.dispatch2

import android.util.Log
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

open class DeferrableSurface {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var useCount = 0

    @JvmField
    val terminationFuture: Future<Void?> = CompletableFuture()

    fun logCounts(used: Int, total: Int, message: String) {
        Log.d("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used](${this})")
    }

    companion object {
        @JvmField
        val usedCount = AtomicInteger(0)

        @JvmField
        val totalCount = AtomicInteger(0)
    }
}
