// Adapters: app.ui2.AnchorsBuilder, material3 ModalBottomSheet's anchors block (Hidden at the full height,
// PartiallyExpanded at half of it for a tall enough sheet, Expanded where the whole sheet shows), the sheet state's
// anchored-draggable state and its target value as a State; SheetComposables, material3's Text as lowered code calls it.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package app.ui2

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import kotlin.math.max

typealias SheetComposables = material.TextComposables

class AnchorsBuilder(
    private val maxHeight: Int,
    private val sheetSize: Long,
    private val sheetState: SheetState
) : (DraggableAnchorsConfig<SheetValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<SheetValue>) {
        val fullHeight = maxHeight.toFloat()
        val sheetHeight = (sheetSize and 0xFFFFFFFFL).toInt()
        with(config) {
            SheetValue.Hidden at fullHeight
            if (sheetHeight > fullHeight / 2 && !sheetState.skipPartiallyExpanded) {
                SheetValue.PartiallyExpanded at fullHeight / 2f
            }
            if (sheetHeight != 0) {
                SheetValue.Expanded at max(0f, fullHeight - sheetHeight)
            }
        }
    }
}

val SheetState.draggableState: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

val <T> AnchoredDraggableState<T>.targetValueState: State<T> get() = derivedStateOf { targetValue }
