/*
 * Calls one of nine composable functions, picked by kind, with the five values held in its slots
 * and flags derived from the captured changed value. invoke takes the Composer as its first
 * argument. The slots are untyped and cast per branch, so modernViewModel, for example, carries a
 * String, a Function1 or a LayoutOptions depending on kind. Three secondary constructors take a
 * function's parameters in their natural order and place them in the slots that their branch reads
 * back.
 */
package app.main.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import auth.ResetPasswordScreen
import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel
import com.renlaro.app.modern.home.HomeViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import common.ActionsPanel
import components.LabeledContent
import components.SelectableContent
import app.collections.ComposableLambda
import events.EventBus
import forms.HomeContent
import forms.SelectionField
import handlers.ResetPasswordCallbacks
import home.HomeScreen
import input.ResetPasswordInput
import layout.LayoutOptions
import layout.LayoutState
import material.SlotLayout
import panel.PanelState
import profile.ProfileMenu
import runtime.ComposerHelpers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Restarts a composable with its captured arguments and updated changed flags
internal class ScreenLambda(
    private val viewModel: Any?,
    private val navState: Any?,
    private val callback: Any?,
    private val modernViewModel: Any?,
    private val onAction: Any?,
    private val changedFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * homeViewModel goes to viewModel, modifier to navState, onClick to callback, mainViewModel to
     * modernViewModel and eventBus to onAction. Kind 7 reads them back in HomeContent's order.
     */
    constructor(
        modifier: Modifier?,
        homeViewModel: HomeViewModel?,
        mainViewModel: ModernMainViewModel?,
        eventBus: EventBus?,
        onClick: Function0<Unit>?,
        changed: Int
    ) : this(homeViewModel, modifier, onClick, mainViewModel, eventBus, changed, 7)

    /**
     * label lands in callback and options in modernViewModel. Kind 4 passes modernViewModel before
     * callback, so LabeledContent receives enabled, modifier, options, label, content.
     */
    constructor(
        enabled: Boolean?,
        modifier: Modifier?,
        options: LayoutOptions?,
        label: String?,
        content: ComposableLambda?,
        changed: Int
    ) : this(enabled, modifier, label, options, content, changed, 4)

    /**
     * items go to viewModel, modifier to navState, label to callback, selected to modernViewModel
     * and onSelect to onAction; kind 6 reorders them for SelectionField.
     */
    constructor(
        label: String?,
        items: List<*>?,
        selected: String?,
        onSelect: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int
    ) : this(items, modifier, label, selected, onSelect, changed, 6)

    /**
     * Every branch sets the lowest bit of changedFlags before ComposerHelpers.updateChangedFlags.
     * For example, a captured 6 becomes 7, while 7 stays 7.
     */
    override fun invoke(receiver: Any?, param: Any?) {
        when (kind) {
            // Kind 0 comes only through the primary constructor, because the secondary ones set
            // kinds 4, 6 and 7. Its slots must already follow HomeScreen's order:
            // NavHostController, Modifier, String, ModernMainViewModel, EventBus.
            0 -> {
                val composer = receiver as Composer
                HomeScreen(
                    viewModel as NavHostController?,
                    navState as Modifier?,
                    callback as String?,
                    modernViewModel as ModernMainViewModel?,
                    onAction as EventBus?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            // Here modernViewModel carries a String and onAction the ResetPasswordViewModel, so
            // slot names do not describe their contents.
            1 -> {
                val composer = receiver as Composer
                ResetPasswordScreen(
                    viewModel as ResetPasswordInput?,
                    navState as ResetPasswordCallbacks?,
                    callback as String?,
                    modernViewModel as String?,
                    onAction as ResetPasswordViewModel?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            // ProfileMenu receives all five slots as nullable Function0 callbacks, in slot order.
            2 -> {
                val composer = receiver as Composer
                ProfileMenu(
                    viewModel as Function0<Unit>?,
                    navState as Function0<Unit>?,
                    callback as Function0<Unit>?,
                    modernViewModel as Function0<Unit>?,
                    onAction as Function0<Unit>?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            3 -> {
                val composer = receiver as Composer
                SlotLayout(
                    viewModel as ComposableLambda?,
                    navState as ComposableLambda?,
                    callback as ComposableLambda?,
                    modernViewModel as ComposableLambda?,
                    onAction as ComposableLambda?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            4 -> {
                val composer = receiver as Composer
                LabeledContent(
                    viewModel as Boolean?,
                    navState as Modifier?,
                    modernViewModel as LayoutOptions?,
                    callback as String?,
                    onAction as ComposableLambda?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            // SelectableContent takes LayoutState, Modifier, LayoutOptions, a Function1 and
            // content from the five slots in order.
            5 -> {
                val composer = receiver as Composer
                SelectableContent(
                    viewModel as LayoutState?,
                    navState as Modifier?,
                    callback as LayoutOptions?,
                    modernViewModel as Function1<*, *>?,
                    onAction as ComposableLambda?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            6 -> {
                val composer = receiver as Composer
                SelectionField(
                    callback as String?,
                    viewModel as List<*>?,
                    modernViewModel as String?,
                    onAction as Function1<*, *>?,
                    navState as Modifier?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            7 -> {
                val composer = receiver as Composer
                HomeContent(
                    navState as Modifier?,
                    viewModel as HomeViewModel?,
                    modernViewModel as ModernMainViewModel?,
                    onAction as EventBus?,
                    callback as Function0<Unit>?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                // Any kind above 7 reaches this branch and draws ActionsPanel, with PanelState
                // from viewModel and callbacks from the other slots.
                val composer = receiver as Composer
                ActionsPanel(
                    viewModel as PanelState?,
                    navState as Function0<Unit>?,
                    callback as Function1<*, *>?,
                    modernViewModel as Function1<*, *>?,
                    onAction as Function0<Unit>?,
                    composer,
                    ComposerHelpers.updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
