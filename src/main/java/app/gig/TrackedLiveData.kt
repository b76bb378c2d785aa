/*
 * Wraps every observer passed to observe so it runs only while the shared updated flag is set. j
 * and k set that flag before calling super, and compareAndSet clears it on delivery, so each raise
 * of the flag lets at most one wrapped observer callback run.
 */
package app.gig

import androidx.lifecycle.F
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class TrackedLiveData<T> : F<T>() {
    @JvmField
    val updated = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (c > 0) {
            Timber.d("Multiple observers registered but only one will be notified of changes.")
        }

        // Notify only when a value was set since the last delivery
        super.observe(owner, Observer { value: T ->
            if (updated.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    public override fun j(value: T) = run {
        updated.set(true)
        super.j(value)
    }

    public override fun k(value: T) = run {
        updated.set(true)
        super.k(value)
    }
}
