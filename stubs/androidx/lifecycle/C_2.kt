// Stands in for androidx.lifecycle.LiveData under the shrunk name C_2 that the decompiled code extends:
// g() and h() are onActive() and onInactive(), j(value) hands a new value on (postValue, safe from any thread).
package androidx.lifecycle

abstract class C_2<T> : LiveData<T>() {

    open fun g() {}

    open fun h() {}

    override fun onActive() = g()

    override fun onInactive() = h()

    fun j(value: T) = postValue(value)
}
