package delegate

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Inflates the activity's binding with the binding class's static inflate(LayoutInflater) on first use and sets
// its root as the content view.
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        val inflated = inflate.invoke(null, activity.layoutInflater) as T
        activity.setContentView(inflated.root)
        binding = inflated
        return inflated
    }
}
