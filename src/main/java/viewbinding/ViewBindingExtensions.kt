package viewbinding

import android.app.Activity
import androidx.viewbinding.ViewBinding

// The activity's binding of type [T], inflated and set as the content view on first use.
inline fun <reified T : ViewBinding> Activity.viewBinding(): delegate.ActivityViewBindingDelegate<T> =
    delegate.ActivityViewBindingDelegate(T::class.java, this)
