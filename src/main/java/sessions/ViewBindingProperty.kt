package sessions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import bindingobserver.BindingObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds a fragment's view lazily through the binding class's static bind(View) (or inflates it when asked for in
// onCreateView), and drops the binding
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
        val view = thisRef.view
        // Asked for in onCreateView (before the fragment has its view): inflate the layout the fragment then returns
        val bound = (if (view != null) bindingClass.getMethod("bind", View::class.java).invoke(null, view)
            else bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, thisRef.layoutInflater)) as T
        binding = bound
        return bound
    }
}
