// Orders the graph's calculator profiles for the profiling report: most total process time first.
package listview

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzfw

class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = (first as zzfw).zzd().zze()
        val b = (second as zzfw).zzd().zze()
        return b.compareTo(a)
    }
}
