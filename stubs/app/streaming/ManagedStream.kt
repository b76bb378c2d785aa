// Stand-in for Firestore's AbstractStream (Firestore is not served), so app/core/LongBitSet's close-guarded runner
// compiles: the stream's worker queue and the count of its closes.
package app.streaming

import queue.WorkQueue

open class ManagedStream(@JvmField val workerQueue: WorkQueue) {
    @JvmField
    var closeCount: Int = 0
}
