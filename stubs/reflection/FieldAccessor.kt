// Stands in for Guava's Serialization.FieldSetter (R8 merged it into app.ui.helpers under this name): sets one
// declared field reflectively, as readObject does for final fields.
package reflection

import java.lang.reflect.Field

class FieldAccessor(@JvmField val field: Field) {
    init {
        field.isAccessible = true
    }

    fun set(instance: Any?, value: Any?) {
        try {
            field.set(instance, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    fun set(instance: Any?, value: Int) {
        try {
            field.set(instance, value)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }
}
