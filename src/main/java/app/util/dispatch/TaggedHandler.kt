package app.util.dispatch

import androidx.lifecycle.F
import app.dispatch2.LiveValue

/**
 * Holder that R8 merged from several small roles; [type] selects the active one. In the live-data role (CameraX's
 * LiveDataObservable) [liveData] holds the latest value or error, read by fetchData and observed/unobserved from
 * app.dispatch.MultiTaskRunnable's cases 15 and 16.
 */
class TaggedHandler<T> @JvmOverloads constructor(
    @JvmField val type: Int = 0,
    @JvmField val target: Any? = null,
    @JvmField val extra: Any? = null,
    flag: Boolean = false
) {
    @JvmField
    val liveData: F<LiveValue<T>> = F()
}
