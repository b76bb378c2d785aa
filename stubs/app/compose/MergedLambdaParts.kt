// Adapters and stand-ins for Compose / paging pieces that R8 merged into app.login.LoginScreenContent under lost
// names: the tooltip and date-picker layout tokens of material3, popup's semantics, size and measure policy, a
// subcomposition node's active state, a draggable's drag scope, paging's hint flow, the content-capture report of
// appeared nodes, and the NodeCoordinator draw-block arguments (kept beside the coordinator).

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package app.compose

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupLayout
import androidx.paging.ViewportHint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.WeakHashMap

/** material3 tooltip tokens: the plain tooltip's content padding and its width bounds. */
object TooltipTokens {
    @JvmField val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    val minWidth = 40.dp
    val maxWidth = 200.dp
}

/** material3 date picker's headline padding. */
object DatePickerLayout {
    @JvmField val headlinePadding = PaddingValues(start = 24.dp, end = 12.dp, bottom = 12.dp)
}

/** Colors of a container whose content color (a packed Color) is provided to its content. */
class ContentColors(@JvmField val contentColor: Long)

object TextStyleKeys {
    @JvmField val DEFAULT: TextStyle = TextStyle.Default
}

/** A subcomposition node: whether its content is active (composed) or deactivated for reuse. */
class NodeState(@JvmField val active: State<Boolean>)

/** The drag state of a draggable: its offset and last velocity. */
class DragState(@JvmField val offset: MutableFloatState, @JvmField val lastVelocity: MutableFloatState)

class DragScope(@JvmField val state: DragState)

/** Popup's semantics: the popup marker. */
object PopupSemantics {
    @JvmField val block: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}

/** Popup's content-size callback: records the measured size and repositions the popup. */
class PopupSizeChangedLambda(private val layout: PopupLayout, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        layout.popupContentSize = size
        layout.updatePosition()
    }
}

/** Popup's measure policy: children measured with the constraints, the popup as big as the biggest child. */
object PopupMeasurePolicies {
    @JvmField val default = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

/** The semantics ids already reported as present. */
class SemanticsChildren(@JvmField val ids: Collection<Int>)

/** Content capture: nodes reported as appeared (by position), and a channel that asks for a bounds update. */
class ContentCaptureManager {
    @JvmField val appearedNodes = LinkedHashMap<Int, SemanticsNode>()
    @JvmField val boundsUpdateChannel = Channel<Unit>(Channel.CONFLATED)

    fun reportAppearedNode(position: Int, node: SemanticsNode) {
        appearedNodes[position] = node
    }
}

/** paging's HintHandler.HintFlow: the last viewport hint and the flow that delivers it. */
class HintFlow {
    @JvmField var value: ViewportHint? = null
    @JvmField val flow = MutableSharedFlow<ViewportHint>(replay = 1, extraBufferCapacity = 64)
}

private val drawCanvases = WeakHashMap<NodeCoordinator, Canvas?>()
private val drawParentLayers = WeakHashMap<NodeCoordinator, GraphicsLayer?>()

/** The canvas the coordinator's draw block draws on. */
var NodeCoordinator.drawBlockCanvas: Canvas?
    get() = drawCanvases[this]
    set(value) { drawCanvases[this] = value }

/** The parent layer the coordinator's draw block draws into. */
var NodeCoordinator.drawBlockParentLayer: GraphicsLayer?
    get() = drawParentLayers[this]
    set(value) { drawParentLayers[this] = value }
