// Stands in for a shrunk R8-merged holder: d is the live data of its combined load states; e() runs its request
// (a permission request where it stands for a permission state).
package t3

import androidx.lifecycle.MutableLiveData

class b_2<T>(@JvmField val d: MutableLiveData<androidx.paging.CombinedLoadStates>, private val request: () -> Unit) {
    fun e() = request()
}
