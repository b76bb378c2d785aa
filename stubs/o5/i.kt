// Adapter: o5.i.f, androidx.compose.ui.text.font's Font(resId, weight) for a font resource; i(manager, responses)
// stores the virtual views' translation responses on the content-capture manager.
package o5

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object i {
    @JvmStatic
    fun f(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @JvmStatic
    fun i(manager: l1.d_2, responses: android.util.LongSparseArray<*>) {
        for (index in 0 until responses.size()) {
            manager.translations[responses.keyAt(index)] = responses.valueAt(index)
        }
    }
}
