// Stands in for data binding's WeakPropertyListener (data binding is not served from Maven Central): the holder of
// the weak listener made for one observed field.
package app.binding

import androidx.databinding.z_2

class ListenerHolder {
    var listener: z_2? = null
}
