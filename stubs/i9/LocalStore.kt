// Stand-ins for Firestore's local store pieces under their shrunk names (Firestore runs on a stand-in here):
// D_2 is TargetData, a_2 a DocumentReference (key + target id), h_2 a LocalViewChanges, g_2 the LocalStore with its
// remote-document cache (c: f = last stream token, A() persists it), reference set (h), active targets (j),
// persistence (a) and target cache (i).
package i9

import j9.h_2 as DocumentKey

class D_2(
    @JvmField val a: Any?,
    @JvmField val b: Int,
    @JvmField val c: Long,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: com.google.protobuf.l?,
    @JvmField val h: Int?,
)

class a_2(@JvmField val key: DocumentKey, @JvmField val targetId: Int) : Comparable<a_2> {
    override fun compareTo(other: a_2): Int {
        val byKey = key.compareTo(other.key)
        return if (byKey != 0) byKey else targetId.compareTo(other.targetId)
    }
}

class h_2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: W8.d_2, @JvmField val d: W8.d_2)

class g_2 {
    class StreamState {
        @JvmField
        var f: com.google.protobuf.l? = null

        @JvmField
        var saved: com.google.protobuf.l? = null

        fun A() {
            saved = f
        }
    }

    class ReferenceDelegate {
        @JvmField
        val removed: MutableSet<DocumentKey> = HashSet()

        fun c(key: DocumentKey) {
            removed.add(key)
        }
    }

    class Persistence(private val delegate: ReferenceDelegate) {
        fun f(): ReferenceDelegate = delegate
    }

    class TargetCache {
        @JvmField
        val targets: MutableMap<Int, D_2> = HashMap()

        fun e(data: D_2) {
            targets[data.b] = data
        }
    }

    @JvmField
    val c = StreamState()

    @JvmField
    val h = hh.s_2(W8.d_2(), W8.d_2())

    @JvmField
    val j = android.util.SparseArray<D_2>()

    @JvmField
    val a = Persistence(ReferenceDelegate())

    @JvmField
    val i = TargetCache()

    companion object {
        /** Whether the new target data should be persisted (its resume token or snapshot changed). */
        @JvmStatic
        fun d(old: D_2, new: D_2, change: Any?): Boolean = old.g != new.g || old.e != new.e || change != null
    }
}
