// Stands in for Compose runtime's snapshot internals (Snapshot, MutableSnapshot, TransparentObserverMutableSnapshot,
// TransparentObserverSnapshot, the thread's current snapshot, observer merging), which Compose keeps internal.
package snapshots

import functions.OneArgFunction
import threading.ThreadIds

abstract class StateSnapshot {
    open fun makeCurrent(): StateSnapshot? {
        val previous = SnapshotRuntime.threadSnapshot.get()
        SnapshotRuntime.threadSnapshot.set(this)
        return previous
    }

    /**
     * Does nothing in this stub, whereas disposing a Compose snapshot closes it.
     */
    open fun dispose() {}

    /** The snapshot's read observer (none for a plain snapshot). */
    open fun readObserver(): OneArgFunction? = null

    /**
     * Keeps only the given read observer; Compose's nested read-only snapshot also calls this
     * snapshot's read observer.
     */
    fun nestedReadOnly(readObserver: OneArgFunction?): StateSnapshot =
        ObservingSnapshot(this, readObserver, false)

    companion object {
        @JvmStatic
        fun restoreCurrent(snapshot: StateSnapshot?) {
            SnapshotRuntime.threadSnapshot.set(snapshot)
        }
    }
}

open class WritableSnapshot : StateSnapshot()

class ObservingMutableSnapshot(
    val parent: WritableSnapshot?,
    var readObserver: OneArgFunction?,
    var writeObserver: OneArgFunction?,
    val mergeParentObservers: Boolean,
    val ownsParent: Boolean,
) : WritableSnapshot() {
    val threadId: Long = ThreadIds.currentId()

    override fun readObserver(): OneArgFunction? = readObserver

    init {
        if (mergeParentObservers && parent is ObservingMutableSnapshot) {
            readObserver = SnapshotRuntime.mergeReadObservers(readObserver, parent.readObserver, true)
            writeObserver = SnapshotRuntime.mergeWriteObservers(writeObserver, parent.writeObserver)
        }
    }

    override fun dispose() {
        if (ownsParent) parent?.dispose()
    }
}

class ObservingSnapshot(
    val previous: StateSnapshot?,
    var readObserver: OneArgFunction?,
    val ownsPrevious: Boolean,
) : StateSnapshot() {
    val threadId: Long = ThreadIds.currentId()

    override fun readObserver(): OneArgFunction? = readObserver

    override fun dispose() {
        if (ownsPrevious) previous?.dispose()
    }
}

object SnapshotRuntime {
    @JvmField
    val threadSnapshot = ThreadLocal<StateSnapshot?>()

    @JvmStatic
    fun createTransparentSnapshot(
        previous: StateSnapshot?,
        readObserver: OneArgFunction?,
        ownsPrevious: Boolean,
    ): StateSnapshot =
        if (previous == null || previous is WritableSnapshot) {
            ObservingMutableSnapshot(previous as WritableSnapshot?, readObserver, null, false, ownsPrevious)
        } else {
            ObservingSnapshot(previous, readObserver, ownsPrevious)
        }

    @JvmStatic
    fun mergeReadObservers(
        readObserver: OneArgFunction?,
        parentObserver: OneArgFunction?,
        mergeReadObserver: Boolean,
    ): OneArgFunction? {
        val parent = if (mergeReadObserver) parentObserver else null
        if (readObserver == null || parent == null || readObserver === parent) {
            return readObserver ?: parent
        }
        return { state ->
            readObserver(state)
            parent(state)
        }
    }

    @JvmStatic
    fun mergeWriteObservers(writeObserver: OneArgFunction?, parentObserver: OneArgFunction?): OneArgFunction? =
        mergeReadObservers(writeObserver, parentObserver, true)
}
