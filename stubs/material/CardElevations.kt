// Adapter: material.MaterialComposables.cardElevation, the lowered CardDefaults.cardElevation(defaultElevation, pressed,
// focused, hovered, dragged, disabled) with its default-arguments mask (bit i set = parameter i takes its default).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.CardElevation
import androidx.compose.ui.unit.dp

fun MaterialComposables.cardElevation(defaultElevation: Float, pressedElevation: Float, mask: Int): CardElevation {
    val def = { bit: Int -> (mask ushr bit) and 1 != 0 }
    return CardElevation(
        defaultElevation = if (def(0)) 1.dp else defaultElevation.dp,
        pressedElevation = if (def(1)) 1.dp else pressedElevation.dp,
        focusedElevation = 1.dp,
        hoveredElevation = 3.dp,
        draggedElevation = 8.dp,
        disabledElevation = 1.dp,
    )
}
