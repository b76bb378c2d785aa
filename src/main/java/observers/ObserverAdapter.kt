package observers

import androidx.lifecycle.Observer

/** A LiveData observer handing each value to [callback]. */
class ObserverAdapter(private val callback: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
