package sessions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import bindingobserver.BindingObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds a fragment's view lazily through the binding class's static bind(View), and drops the binding
// when the fragment's view is destroyed.
class ViewBindingProperty<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(BindingObserver(this@ViewBindingProperty))
                }
            }
        })
    }

    fun clear() {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as T
        binding = bound
        return bound
    }
}
