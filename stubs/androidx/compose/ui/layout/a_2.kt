// Adapter: androidx.compose.ui.layout.a_2.c, Modifier.layoutId(layoutId); a_2.d, Modifier.onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onPositioned(it) }
}
