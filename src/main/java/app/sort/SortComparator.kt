/*
 * Provides many unrelated orderings behind one Comparator<Any>, with the branch chosen by the
 * `$id` given at construction. Each branch casts both arguments to the type it expects, so passing
 * other types throws ClassCastException. Descending orderings are the timestamp branches, file
 * times in 8, file names in 10, Long in 16 and Toolbar2 order in 26; most others sort ascending.
 * Some branches read shared static state: EventMessage bounds and direction,
 * TakePhotoFragment.prefixLength, and SafeGuard in branch 0.
 */
package app.sort

import com.facebook.internal.instrument.InstrumentData
import app.dsn.DsnParser
import app.dispatch2.DispatchItem
import app.graph.timestamp
import app.views.ComposeView
import app.collections.Pair2
import app.layout.EventMessage
import app.slots.ContentSlot
import app.entries.KeyedEntry
import app.guard.SafeGuard
import app.log.Logger2
import app.photo.TakePhotoFragment
import app.runtime.UploadFragment
import app.search.OptionSearchHost
import app.compression.CompressionTarget
import app.toolbar.Toolbar2
import app.collections.ComposableLambda
import app.ui2.NavigationLambda
import app.ui2.HeightInputFragment
import app.ui2.IconReadyCallback
import app.ui2.CallbackKeys
import android.graphics.Rect
import android.util.Size
import android.view.View
import io.sentry.T_2
import io.sentry.B
import io.sentry.a
import io.sentry.b
import io.sentry.v
import java.io.File
import java.util.Comparator

// `$id` selects which of the comparisons below this instance performs.
class SortComparator(val `$id`: Int) : Comparator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any, o2: Any): Int {
        when (`$id`) {
            0 -> {
                val node1 = o1 as InstrumentData
                val node2 = o2 as InstrumentData
                // While SafeGuard disables LiveDataObserver, every pair compares equal, so a
                // stable sort keeps the input order.
                if (SafeGuard.isDisabled(LiveDataObserver::class.java)) {
                    return 0
                }
                return try {
                    val sv1 = node1.timestamp
                    // A null first timestamp returns -1, even when both are null. Otherwise a null
                    // second timestamp returns 1. Non-null values sort newest first: timestamps 5
                    // and 9 give 9.compareTo(5) > 0, so 9 precedes 5.
                    if (sv1 == null) {
                        -1
                    } else {
                        val sv2 = node2.timestamp
                        if (sv2 == null) 1 else sv2.compareTo(sv1)
                    }
                } catch (t: Throwable) {
                    // Any throwable is reported and the pair is treated as equal.
                    SafeGuard.handleThrowable(t, LiveDataObserver::class.java)
                    0
                }
            }
            // Same descending timestamp order and null handling as branch 0, without the guard or
            // catch.
            1 -> {
                val node1 = o1 as InstrumentData
                val node2 = o2 as InstrumentData
                val sv1 = node1.timestamp
                return if (sv1 == null) {
                    -1
                } else {
                    val sv2 = node2.timestamp
                    if (sv2 == null) 1 else sv2.compareTo(sv1)
                }
            }
            2 -> {
                val item1 = o1 as DispatchItem
                val item2 = o2 as DispatchItem
                return item1.key.compareTo(item2.key)
            }
            // Shorter arrays sort first. Equal-length arrays are compared byte by byte as signed
            // values, so 0x7F against 0x80 gives 127 - (-128) = 255 and 0x80 sorts first.
            3 -> {
                val blob1 = o1 as ByteArray
                val blob2 = o2 as ByteArray
                if (blob1.size == blob2.size) {
                    blob1.indices.forEach { i ->
                        if (blob1[i] != blob2[i]) {
                            return blob1[i] - blob2[i]
                        }
                    }
                    return 0
                }
                return blob1.size - blob2.size
            }
            // Descending timestamp order with the same null rules as branch 1.
            4 -> {
                val dsn1 = o1 as DsnParser
                val dsn2 = o2 as DsnParser
                val sv1 = dsn1.timestamp
                return if (sv1 == null) {
                    -1
                } else {
                    val sv2 = dsn2.timestamp
                    if (sv2 == null) 1 else sv2.compareTo(sv1)
                }
            }
            // Ascending by weight, with `order` breaking ties.
            5 -> {
                val view1 = o1 as ComposeView
                val view2 = o2 as ComposeView
                return if (view1.weight() == view2.weight()) {
                    view1.order().compareTo(view2.order())
                } else {
                    view1.weight().compareTo(view2.weight())
                }
            }
            6 -> {
                val v1 = o1 as View
                val v2 = o2 as View
                if (v1 != v2) {
                    // Both views need a Rect entry in EventMessage.bounds, or the cast throws.
                    // Tops 10 and 4 give 6, so v2 sorts first; equal tops fall back to bottoms.
                    val rect1 = EventMessage.bounds.get(v1) as Rect
                    val rect2 = EventMessage.bounds.get(v2) as Rect
                    val top = rect1.top - rect2.top
                    if (top == 0) {
                        return rect1.bottom - rect2.bottom
                    }
                    return top
                }
                return 0
            }
            7 -> {
                val v1 = o1 as View
                val v2 = o2 as View
                // Orders by left edge, then by right edge, and multiplies the result by
                // EventMessage.direction. With direction -1, lefts 0 and 20 give -20 * -1 = 20,
                // which reverses the order.
                if (v1 != v2) {
                    val rect1 = EventMessage.bounds.get(v1) as Rect
                    val rect2 = EventMessage.bounds.get(v2) as Rect
                    val left = rect1.left - rect2.left
                    if (left == 0) {
                        return (rect1.right - rect2.right) * EventMessage.direction
                    }
                    return left * EventMessage.direction
                }
                return 0
            }
            // Most recently modified file first.
            8 -> return (o2 as File).lastModified().compareTo((o1 as File).lastModified())
            9 -> {
                val entry1 = o1 as KeyedEntry
                val entry2 = o2 as KeyedEntry
                return entry1.key.compareTo(entry2.key)
            }
            // File names in reverse lexicographic order.
            10 -> return (o2 as File).name.compareTo((o1 as File).name)
            11 -> {
                // Only the first `prefixLength` characters are compared. A name shorter than that
                // makes `substring` throw StringIndexOutOfBoundsException.
                val len = TakePhotoFragment.prefixLength
                val name1 = (o1 as File).name.substring(0, len)
                val name2 = (o2 as File).name.substring(0, len)
                return name1.compareTo(name2)
            }
            12 -> {
                val p1 = o1 as Pair2<*, *>
                val p2 = o2 as Pair2<*, *>
                // Sorts by second minus first, ascending: (2,7) has 5 and (4,6) has 2, giving 3,
                // so (4,6) comes first.
                val v1 = (p1.second as Number).toInt() - (p1.first as Number).toInt()
                val v2 = (p2.second as Number).toInt() - (p2.first as Number).toInt()
                return v1 - v2
            }
            13 -> {
                val event1 = o1 as UploadFragment
                val event2 = o2 as UploadFragment
                return event1.order.compareTo(event2.order)
            }
            14 -> {
                val host1 = o1 as OptionSearchHost
                val host2 = o2 as OptionSearchHost
                // Compares by key first, and by `Logger2.compare` on value only when keys tie.
                // Branch 15 applies the same two keys in the opposite priority.
                val listener1 = host1.key.compareTo(host2.key)
                return if (listener1 == 0) {
                    Logger2.compare(host1.value, host2.value)
                } else {
                    listener1
                }
            }
            15 -> {
                val host1 = o1 as OptionSearchHost
                val host2 = o2 as OptionSearchHost
                val listener1 = Logger2.compare(host1.value, host2.value)
                return if (listener1 == 0) {
                    host1.key.compareTo(host2.key)
                } else {
                    listener1
                }
            }
            // Larger Long values first.
            16 -> return (o2 as Long).compareTo(o1 as Long)
            17 -> {
                // Ascending by span start, with `label` breaking ties. `o1` and `o2` are
                // smart-cast to HeightInputFragment after the casts above.
                val level1 = (o1 as HeightInputFragment).span.start
                val level2 = (o2 as HeightInputFragment).span.start
                val count = level1.compareTo(level2)
                if (count == 0) {
                    return o1.label.compareTo(o2.label)
                }
                return count
            }
            18 -> {
                val source1 = o1 as CompressionTarget
                val source2 = o2 as CompressionTarget
                return Logger2.compare(source1.value, source2.value)
            }
            19 -> {
                val action1 = o1 as T_2
                val action2 = o2 as T_2
                val filename1 = action1.B()
                val filename2 = action2.B()
                // Compares the `B()` results with `a`, falling back to comparing `v().b.a` when
                // that yields 0.
                val filename = filename1.a(filename2)
                return if (filename == 0) {
                    val sv1 = action1.v().b.a
                    val sv2 = action2.v().b.a
                    sv1.compareTo(sv2)
                } else {
                    filename
                }
            }
            // Oldest file first, the reverse of branch 8.
            20 -> {
                val file1 = o1 as File
                val file2 = o2 as File
                return file1.lastModified().compareTo(file2.lastModified())
            }
            21 -> {
                val ref1 = o1 as NavigationLambda
                val ref2 = o2 as NavigationLambda
                return ref1.compareTo(ref2)
            }
            22 -> {
                val callback1 = o1 as IconReadyCallback
                val callback2 = o2 as IconReadyCallback
                // Orders callbacks by the value `CallbackKeys.of` returns for each.
                val pos1 = CallbackKeys.of(callback1)
                val pos2 = CallbackKeys.of(callback2)
                return pos1.compareTo(pos2)
            }
            23 -> {
                val event1 = o1 as ContentSlot
                val event2 = o2 as ContentSlot
                val date1 = event1.sortKey
                val date2 = event2.sortKey
                return date1.compareTo(date2)
            }
            24 -> {
                // Natural ordering: `o1` must be Comparable and accept `o2` in `compareTo`.
                val x1 = o1 as Comparable<Any>
                val x2 = o2
                return x1.compareTo(x2)
            }
            25 -> {
                val size1 = o1 as Size
                val size2 = o2 as Size
                // Areas are multiplied as Long because 50000 x 50000 = 2,500,000,000 exceeds Int
                // range. `signum` reduces the difference to -1, 0 or 1.
                return java.lang.Long.signum(size1.width.toLong() * size1.height - size2.width.toLong() * size2.height)
            }
            26 -> {
                val option1 = o1 as Toolbar2
                val option2 = o2 as Toolbar2
                // Higher `order` first.
                return option2.order.compareTo(option1.order)
            }
            else -> {
                // Any `$id` outside 0..26 orders IndexedValue entries by ascending index.
                val option1 = o1 as IndexedValue<*>
                val option2 = o2 as IndexedValue<*>
                return option1.index.compareTo(option2.index)
            }
        }
    }
}
