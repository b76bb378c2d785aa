// Stands in for the Facebook SDK's codeless text-field observer under its shrunk name: b(editText) remembers the
// field so its input can be matched against the event rules.
package m5

import android.widget.EditText
import java.lang.ref.WeakReference

class d_2 {
    @JvmField
    val fields: MutableList<WeakReference<EditText>> = ArrayList()

    fun b(field: EditText) {
        fields.add(WeakReference(field))
    }
}
