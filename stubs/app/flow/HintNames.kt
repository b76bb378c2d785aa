// Adapters and stand-ins for paging's hint handling under the names the merged lambdas give them: AccessHint is
// paging's ViewportHint, PagingLoadType its LoadType, EmptyMarker.takesPrecedence paging's shouldPrioritizeOver;
// PrependAppendHints is HintHandler's per-direction hint with the flow that publishes it.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package app.flow

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

typealias AccessHint = ViewportHint

typealias PagingLoadType = LoadType

object EmptyMarker {
    fun takesPrecedence(hint: ViewportHint, previous: ViewportHint?, loadType: LoadType): Boolean =
        hint.shouldPrioritizeOver(previous, loadType)
}

class HintUpdates {
    @JvmField
    val flow = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun publish(hint: ViewportHint) {
        flow.tryEmit(hint)
    }
}

class PrependAppendHints {
    @JvmField
    var hint: ViewportHint? = null

    @JvmField
    val updates = HintUpdates()
}
