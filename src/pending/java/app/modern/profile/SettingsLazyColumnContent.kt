/*
 * Declares the rows of the settings LazyColumn: five items appended in a fixed order. Each item
 * wraps its content lambda through composableLambdaInstance with its own constant key and tracking
 * on. The captures from the enclosing slot are routed to the rows that use them. profileState goes
 * to the first, second, fourth and fifth rows, onRefresh to the second, context to the third and
 * fifth, and the remaining callbacks and states to the last two.
 */
package app.modern.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cards.ModernCardLambda
import app.main.ModernMainUiState
import app.ui.compose.ComposeMutableState

class SettingsLazyColumnContent : Function1<LazyListScope, Unit> {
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

    override fun invoke(lazyColumn: LazyListScope) {
        val state = profileState
        // The items carry no keys, so the list identifies them by position; inserting a row
        // earlier changes the identity of every row after it.
        lazyColumn.item(content = composableLambdaInstance(-1532076207, true, ModernCardLambda(state, 2)))
        val refresh = onRefresh
        lazyColumn.item(content = composableLambdaInstance(759544712, true, ModernCardLambda2(state, refresh, 0)))
        val ctx = context
        lazyColumn.item(content = composableLambdaInstance(300909193, true, ModernCardLambda(ctx, 3)))
        val holder = stateHolder
        val screen = screenState
        val detail = detailState
        // Case 0 of ScreenSlotLambda reads level from state and maxLevel from the holder, and
        // toggles screen and detail through its two remembered actions.
        lazyColumn.item(
            content = composableLambdaInstance(-157726326, true,
                ScreenSlotLambda(state, holder, screen, detail, 0)))
        val flow = flowState
        val ctx2 = context
        // The arguments are positional. onAction becomes the card's edit-profile callback,
        // onSelect its push toggle, onDismiss its change-password callback and onConfirm its
        // change-language callback. flow becomes the state behind the bottom button, and caseIndex
        // 1 selects the Card branch.
        lazyColumn.item(
            content = composableLambdaInstance(-616361845, true,
                SettingsCardLambda(onAction, state, onSelect, onDismiss, onConfirm, flow, ctx2, 1)))
    }
}
