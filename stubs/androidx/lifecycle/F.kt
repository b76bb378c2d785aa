// Stands in for androidx.lifecycle.F, the shrunk name of androidx.lifecycle.MutableLiveData: its renamed members
// (c = active observers, j = postValue, k = setValue) hand on to the real LiveData. setValue/postValue lead
// through k/j, as the renamed methods are the real ones, so a subclass overriding k/j sees every update.
package androidx.lifecycle

open class F<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Whether any observer is active (LiveData.mActiveCount > 0). */
    protected val c: Int
        get() = if (hasActiveObservers()) 1 else 0

    open fun j(value: T) = super.postValue(value)

    open fun k(value: T) = super.setValue(value)

    override fun postValue(value: T) = j(value)

    override fun setValue(value: T) = k(value)
}
