package observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/** Logs when the observed screen comes to the front and when it leaves it. */
class ScreenLifecycleObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        Timber.d("Screen shown: %s", owner.javaClass.simpleName)
    }

    override fun onPause(owner: LifecycleOwner) {
        Timber.d("Screen hidden: %s", owner.javaClass.simpleName)
    }
}
