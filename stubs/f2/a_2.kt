// Adapter: f2.a_2, androidx.compose.ui.unit's Constraints boxed with its packed value (a); h and g read the
// maximum width and height of packed constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
