package bindingobserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import sessions.ViewBindingProperty

// Drops the fragment's view binding when its view is destroyed.
class BindingObserver(private val property: ViewBindingProperty<*>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        property.clear()
    }
}
