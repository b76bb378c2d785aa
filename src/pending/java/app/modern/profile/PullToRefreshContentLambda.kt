/*
 * Supplies the content of a Box-scoped slot: a full-size LazyColumn with horizontal padding and
 * even spacing between items. The rows of that list are declared by SettingsLazyColumnContent. All
 * eleven captured values are passed through unchanged to that builder, which decides which of them
 * each list item uses; this class reads none of them for its own layout.
 */
package app.modern.profile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ui.DimensionTokens
import app.main.ModernMainUiState
import app.ui.compose.ComposeMutableState

class PullToRefreshContentLambda : Function3<Any?, Any?, Any?, Unit> {
    val profileState: ModernMainUiState
    val onRefresh: Function0<Unit>
    val context: Context
    val stateHolder: UploadFragment
    val screenState: ComposeMutableState
    val detailState: ComposeMutableState
    val onAction: Function0<Unit>
    val onSelect: Function1<Boolean, Unit>
    val onDismiss: Function0<Unit>
    val onConfirm: Function0<Unit>
    val flowState: ComposeMutableState

    constructor(
        profileState: ModernMainUiState,
        onRefresh: Function0<Unit>,
        context: Context,
        stateHolder: UploadFragment,
        screenState: ComposeMutableState,
        detailState: ComposeMutableState,
        onAction: Function0<Unit>,
        onSelect: Function1<Boolean, Unit>,
        onDismiss: Function0<Unit>,
        onConfirm: Function0<Unit>,
        flowState: ComposeMutableState
    ) {
        this.profileState = profileState
        this.onRefresh = onRefresh
        this.context = context
        this.stateHolder = stateHolder
        this.screenState = screenState
        this.detailState = detailState
        this.onAction = onAction
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.flowState = flowState
    }

    /**
     * p1 must be a BoxScope, p2 the Composer and p3 the changed flags; any other types make the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val box = p1 as BoxScope
        val composer = p2 as Composer
        val intValue = (p3 as Int)
        // When the masked flags equal 16 and the composer can skip, the existing list is kept and
        // nothing below runs.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = DimensionTokens.horizontalPadding)
            val itemSpacing = Arrangement.spacedBy(DimensionTokens.itemSpacing)
            val onConfirmCopy = onConfirm
            val flow = flowState
            val state = profileState
            val onRefreshCopy = onRefresh
            val ctx = context
            // A new SettingsLazyColumnContent is built on each non-skipped composition and handed
            // to LazyColumn as its list-building content, so the item declarations see the current
            // captures.
            LazyColumn(modifier, null, null, false, itemSpacing, null, null, false, null,
                SettingsLazyColumnContent(state, onRefreshCopy, ctx, stateHolder, screenState, detailState, onAction, onSelect, onDismiss, onConfirmCopy, flow),
                composer, 0, 494)
        }
    }
}
