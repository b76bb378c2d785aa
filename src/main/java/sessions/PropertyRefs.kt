package sessions

import kotlin.reflect.KProperty

internal class PropertyRefs {
    companion object {
        // Single property reference owned by this class
        val properties: Array<KProperty<*>> = arrayOf(PropertyRefs.Companion::properties)
    }
}
