package app.network

import androidx.compose.ui.layout.Measurable
import android.content.Context
import android.media.MediaCodecInfo
import com.google.android.gms.common.internal.L_2
import cg.a_2
import cg.b_2
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantReadWriteLock
import Z.q_2
import B4.c
import G1.B
import j0.b
import j0.h

/**
 * The type of target depends on kind, and each method casts target to the type it expects. A
 * method only works on a holder built with a matching kind.
 */
abstract class HeadersHolder : N4.u_2, t7.n0_2, u4.e_2, vf.k_2 {
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * marker only selects this overload. Any kind not listed gets an ArrayDeque with an initial
     * capacity of 20.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        target = when (kind) {
            2 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            4 -> androidx.lifecycle.ViewModelStore()
            5 -> ConcurrentHashMap<String, ConcurrentLinkedQueue<a_2>>()
            6 -> og.k_2<Any?>()
            7 -> ArrayList<Any?>()
            8 -> ReentrantReadWriteLock()
            13 -> j0.x_2<Any?>()
            else -> ArrayDeque<ViewModelOwnerProvider>(20)
        }
    }

    constructor(host: t7.g0_2) {
        kind = 10
        L_2.j(host)
        target = host
    }

    /**
     * Wraps the codec capabilities of [info] for the mime type [s].
     * Runtime failures are rethrown as [q_2].
     */
    @Throws(q_2::class)
    constructor(info: MediaCodecInfo, s: String) {
        kind = 3
        // A null result makes requireNonNull throw NullPointerException. That is a
        // RuntimeException, so it is also rethrown as q_2.
        target = try {
            val capabilitiesForType = info.getCapabilitiesForType(s)
            Objects.requireNonNull(capabilitiesForType)
            capabilitiesForType
        } catch (e: RuntimeException) {
            throw q_2("Unable to get CodecCapabilities for mime: " + s, e)
        }
    }

    constructor(flag: Int) {
        kind = 12
        target = vf.d_2()
    }

    override fun j(name: String): List<String>? = (target as Map<String, List<String>>)[name]
    override fun names(): Set<String> = (target as Map<String, List<String>>).keys
    override fun p(): List<B4.a_2> = target as List<B4.a_2>
    override fun q(): Boolean {
        val l = target as List<B4.a_2>
        // True for an empty list, or for a single entry whose c() returns true.
        return l.isEmpty() || l.size == 1 && l[0].c()
    }

    override fun zza(): Context = (target as t7.g0_2).a
    override fun zzb(): e7.a_2 = (target as t7.g0_2).e0
    override fun zzd(): app.measurement.B_2 = (target as t7.g0_2).f

    override fun zzj(): t7.N_2 {
        val logger = (target as t7.g0_2).Z
        t7.g0_2.d(logger)
        return logger
    }

    override fun zzl(): t7.b0_2 {
        val scheduler = (target as t7.g0_2).a0
        t7.g0_2.d(scheduler)
        return scheduler
    }

    fun requireStore(): app.measurement.U_2 {
        val store = (target as t7.g0_2).Y
        t7.g0_2.b(store)
        return store
    }

    fun requireUtils(): t7.p1_2 {
        val utils = (target as t7.g0_2).c0
        t7.g0_2.b(utils)
        return utils
    }

    fun checkScheduler() {
        val scheduler = (target as t7.g0_2).a0
        t7.g0_2.d(scheduler)
        scheduler.P()
    }

    override fun z(factory: N4.z_2): N4.t_2 =
        N4.c_2(target as N4.C_2, 2)

    /**
     * The caller must call unlockWrite from the same thread. Otherwise ReentrantReadWriteLock
     * throws IllegalMonitorStateException.
     */
    fun lockWrite() {
        (target as ReentrantReadWriteLock).writeLock().lock()
    }

    fun unlockWrite() {
        (target as ReentrantReadWriteLock).writeLock().unlock()
    }

    /** Adds [item] to the pool unless it already holds 20 entries. */
    fun enqueue(item: ViewModelOwnerProvider) {
        val queue = target as ArrayDeque<ViewModelOwnerProvider>
        // Once 20 items are held, further items are dropped without notice.
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    /**
     * Adds a listener for the given name. Listeners are called in the order they were added.
     * @param name The event name.
     * @param listener The listener to add.
     */
    fun addListener(name: String, listener: a_2) {
        val listenersMap = target as ConcurrentHashMap<String, ConcurrentLinkedQueue<a_2>>
        val queue = listenersMap[name] ?: run {
            val newQueue = ConcurrentLinkedQueue<a_2>()
            // If another thread stored a queue first, putIfAbsent returns that queue. Using it
            // keeps the listener from landing in a queue that was never stored.
            listenersMap.putIfAbsent(name, newQueue) ?: newQueue
        }
        queue.add(listener)
    }

    /**
     * Adds a listener wrapped in a [b_2] for the given name.
     * @param name The event name.
     * @param listener The listener to add.
     */
    fun addListenerOnce(name: String, listener: a_2) {
        addListener(name, b_2(this, name, listener))
    }

    /**
     * Removes the first registration of a listener, either direct or wrapped in a [b_2].
     * @param name The event name.
     * @param listener The listener to remove.
     */
    fun removeListener(name: String, listener: a_2) {
        // Only the first match is removed, so a listener added twice stays registered once.
        val listeners = (target as ConcurrentHashMap<String, ConcurrentLinkedQueue<a_2>>)[name] ?: return
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            val l = iterator.next()
            if (listener == l) {
                iterator.remove()
                return
            } else if (l is b_2 && listener == l.b) {
                iterator.remove()
                return
            }
        }
    }

    /**
     * Dispatches an event.
     * @param name The event name.
     * @param args The arguments to pass to the listeners.
     */
    fun dispatch(name: String, vararg args: Any?): HeadersHolder {
        val listeners = (target as ConcurrentHashMap<String, ConcurrentLinkedQueue<a_2>>)[name] ?: return this
        // The ConcurrentLinkedQueue iterator is weakly consistent. Listeners added or removed
        // during dispatch may or may not be called, and no ConcurrentModificationException is
        // thrown.
        for (listener in listeners) {
            listener.call(*args)
        }
        return this
    }

    open fun onSourceInfo(group: W0.N_2, item: Any?) = Unit

    override fun a(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet((target as Map<String, List<String>>).entries)

    fun append(name: String, value: String) {
        checkValue(value)
        getOrCreateList(name).add(value)
    }

    override fun h(name: String, values: Iterable<String>) {
        // The list is created even when values is empty. If a later value fails checkValue, the
        // values added before it stay in the list.
        val list = getOrCreateList(name)
        for (value in values) {
            checkValue(value)
            list.add(value)
        }
    }

    override fun toString(): String = when (kind) {
        9 -> target as String
        // An empty list gives "", and ["a", "b"] gives "values=[a, b]".
        11 -> {
            val values = target as List<*>
            buildString {
                if (values.isNotEmpty()) {
                    append("values=")
                    append(values.toTypedArray().contentToString())
                }
            }
        }

        else -> super.toString()
    }

    open fun checkValue(value: String) {
        // Do nothing.
    }

    open fun checkName(name: String) {
        // Do nothing.
    }

    /** Adds or removes [item], reporting the transitions from empty and to empty. */
    fun updateSet(item: Any?, added: Boolean) {
        val set = target as MutableSet<Any?>
        // The size is read before the change. Re-adding a present item or removing an absent one
        // triggers no callback.
        val prevSize = set.size
        if (added) {
            set.add(item)
            if (prevSize == 0) onFirstAdded()
        } else {
            if (set.remove(item)) {
                if (prevSize == 1) onLastRemoved()
            }
        }
    }

    /**
     * Returns true if [anchor] is found among the anchors below [group],
     * or if [group] carries no child information.
     */
    fun containsValue(group: W0.N_2, anchor: Any?): Boolean {
        // A null child list counts as a match.
        val children = group.a ?: return true // Always match if we have no information.

        for (value in children) {
            if (value is W0.a_2) { // Leaf.
                if (value == anchor) return true
            } else if (value is W0.N_2) { // Node.
                if (containsValue(value, anchor)) {
                    return true
                }
            } else {
                // Children must be W0.a_2 or W0.N_2. Any other value throws IllegalStateException.
                error("Unexpected child source info $value")
            }
        }

        return false
    }

    fun getOrCreateList(s: String): MutableList<String> {
        return (target as MutableMap<String, MutableList<String>>).getOrPut(s) {
            // checkName runs only when the list for s is first created.
            mutableListOf<String>().also { checkName(s) }
        }
    }

    fun getFirst(s: String): String? {
        val e = j(s)
        return if (e != null) og.m_2.h0(e) as String? else null
    }

    /** Returns the cached results for [index], measuring its items with [constraints] on first use. */
    fun getOrMeasure(scope: y0.y_2, index: Int, constraints: Long): List<Any?> {
        val cache = target as j0.x_2<List<Any?>>
        // On a cache hit the stored result is returned, and constraints is ignored.
        var list = cache.b(index)
        if (list == null) {
            val measurables = scope.a(index)
            val size = measurables.size
            val placeables = ArrayList<Any?>(size)
            for (i in 0 until size) {
                placeables.add((measurables[i] as Measurable).B(constraints))
            }
            cache.h(index, placeables)
            list = placeables
        }
        return list
    }

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    abstract fun attach(entry: androidx.lifecycle.t_2)

    abstract fun detach(entry: androidx.lifecycle.t_2)

    abstract fun state(): androidx.lifecycle.n_2
}
