// Stands in for a shrunk R8-merged holder: d is the live data of its combined load states; e() runs its request
// (a permission request where it stands for a permission state).
package t3

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.MutableLiveData

class b_2<T>(@JvmField val d: MutableLiveData<androidx.paging.CombinedLoadStates>, private val request: () -> Unit) {
    fun e() = request()

    /** LazyPagingItems' loaded items (its item snapshot); c() is itemCount and b(index) is get(index). */
    @JvmField
    val items: androidx.compose.runtime.snapshots.SnapshotStateList<T> = androidx.compose.runtime.mutableStateListOf()

    /** get(index) of the paging presenter behind [items], when there is one: reading an item loads the pages near it. */
    @JvmField
    var loader: ((Int) -> T?)? = null

    /** LazyPagingItems.itemSnapshotList as a state. */
    @JvmField
    val c: State<app.flow.H_2> = derivedStateOf { app.flow.H_2(items.toList()) }

    fun c(): Int = items.size

    /**
     * With no loader, an index out of range gives null. LazyPagingItems.get throws instead.
     */
    fun b(index: Int): T? = loader?.invoke(index) ?: items.getOrNull(index)
}
