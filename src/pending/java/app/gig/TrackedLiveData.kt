package app.gig

import androidx.lifecycle.F
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class TrackedLiveData : F<Any?>() {
    @JvmField
    val updated = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        if (c > 0) {
            Timber.d("Multiple observers registered but only one will be notified of changes.")
        }

        // Notify only when a value was set since the last delivery
        super.observe(owner, Observer { _: Any? ->
            if (updated.compareAndSet(true, false)) {
                observer.onChanged(null)
            }
        })
    }

    public override fun j(value: Any?) = run {
        updated.set(true)
        super.j(value)
    }

    public override fun k(value: Any?) = run {
        updated.set(true)
        super.k(value)
    }
}
