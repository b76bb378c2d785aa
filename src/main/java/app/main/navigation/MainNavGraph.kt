/*
 * Builds the main navigation graph and two related UI pieces through one function object whose
 * kind picks the job. Kind 0 registers the main routes on a NavGraphBuilder, kind 1 fills a bottom
 * sheet's semantics with accessibility actions, and any other kind adds three items to a lazy
 * list. The seven constructor values are untyped slots that each branch casts to what it needs, so
 * what a slot holds depends on kind, and a value of the wrong type throws ClassCastException when
 * invoked.
 */
package app.main.navigation

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import callbacks.DismissAction
import com.renlaro.app.modern.log.LogDetailViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import components.route
import app.collections.ComposableLambda
import events.AppEventBus
import kotlinx.coroutines.CoroutineScope
import logs.StateListItem
import runtime.ValueState
import shared.SheetCollapseAction
import shared.StateTextItem
import sheet.SheetExpandAction
import widgets.StateItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The receiver given to invoke must match the kind: NavGraphBuilder for 0, SemanticsConfiguration
 * for 1, LazyListScope for anything else.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class MainNavGraph(
    private val viewModel: Any?,
    private val callback: Any?,
    private val navState: Any?,
    private val navigator: Any?,
    private val context: Any?,
    private val detailViewModel: Any?,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (kind) {
            // Kind 0 casts navigator, context and detailViewModel only just before the routes that
            // use them, so those casts fail at that point, not at the start.
            0 -> {
                // Registers the destinations of the main navigation host
                val navHost = receiver as NavGraphBuilder
                val model = viewModel as ModernMainViewModel
                val navController = navState as NavHostController
                val eventBus = callback as AppEventBus

                // The home route gets the NavHostController, while the you route below gets the
                // MainNavigator through a different MainScreenContent kind.
                navHost.route(
                    "home",
                    null,
                    ComposableLambda(46403092, MainScreenContent(model, eventBus, navController, 0), true),
                    126
                )

                navHost.route(
                    "logs",
                    null,
                    ComposableLambda(-1269891779, ComposableRouteContent(eventBus, 0), true),
                    126
                )

                // ela and wallet take ready-made content from StaticRouteContent and capture none
                // of the constructor values.
                navHost.route("ela", null, StaticRouteContent.ela, 126)

                navHost.route("wallet", null, StaticRouteContent.wallet, 126)

                val mainNavigator = navigator as MainNavigator
                navHost.route(
                    "you",
                    null,
                    ComposableLambda(-85955686, MainScreenContent(model, eventBus, mainNavigator, 1), true),
                    126
                )

                val activity = context as Activity
                navHost.route(
                    "basicInfo",
                    null,
                    ComposableLambda(-1122966087, MainScreenContent(activity, model, navController), true),
                    126
                )

                // The name logId must match the {logId} placeholder in the route below and the key
                // that NavRouteLambda kind 0 reads with getInt, so all three change together.
                val arguments = listOf(navArgument("logId", SetNavArgTypeLambda.INSTANCE))
                val logDetailViewModel = detailViewModel as LogDetailViewModel
                navHost.route(
                    "logDetail/{logId}",
                    arguments,
                    ComposableLambda(2134990808, NavRouteLambda(0, logDetailViewModel, mainNavigator), true),
                    124
                )

                // editProfile passes (navigator, model) and completeProfile passes (model,
                // navigator); the argument order picks the ProfileRouteLambda constructor and so
                // its kind, 0 here and 1 below.
                navHost.route(
                    "editProfile",
                    null,
                    ComposableLambda(1097980407, ProfileRouteLambda(mainNavigator, model), true),
                    126
                )

                navHost.route(
                    "completeProfile",
                    null,
                    ComposableLambda(60970006, ProfileRouteLambda(model, mainNavigator), true),
                    126
                )

                navHost.route(
                    "changePassword",
                    null,
                    ComposableLambda(-976040395, BackNavigationContent(mainNavigator, 1), true),
                    126
                )

                navHost.route(
                    "changeLanguage",
                    null,
                    ComposableLambda(-2133051225, BackNavigationContent(mainNavigator, 0), true),
                    126
                )
            }
            // Kind 1 uses callback, navState and navigator as the labels of the Dismiss, Expand
            // and Collapse actions; context must be a Function0, which DismissAction wraps.
            1 -> {
                // Sheet accessibility actions: dismiss always, then expand or collapse by the current value
                val config = receiver as SemanticsConfiguration
                val dismissAction = DismissAction(context as Function0<*>, 1)
                config[SemanticsActions.Dismiss] = AccessibilityAction(callback as String?, dismissAction)
                val sheetState = viewModel as SheetState
                val value = sheetState.currentValue
                val partiallyExpanded = SheetValue.PartiallyExpanded
                val scope = detailViewModel as CoroutineScope
                // For any value other than PartiallyExpanded, Collapse is offered only when
                // hasPartiallyExpandedState is true; otherwise only Dismiss is set. For example,
                // an Expanded sheet with no partial state exposes just Dismiss.
                if (value == partiallyExpanded) {
                    val expandAction = SheetExpandAction(sheetState, scope, sheetState, 9)
                    config[SemanticsActions.Expand] = AccessibilityAction(navState as String?, expandAction)
                } else if (sheetState.hasPartiallyExpandedState) {
                    val collapseAction = SheetCollapseAction(20, sheetState, scope)
                    config[SemanticsActions.Collapse] = AccessibilityAction(navigator as String?, collapseAction)
                }
            }
            else -> {
                // The three items are added in this order: a titled text item, a single state
                // item, and a selectable list whose entries and onSelect may be null.
                val listScope = receiver as LazyListScope

                val titleState = viewModel as ValueState
                val title = callback as String?
                listScope.item(
                    content = ComposableLambda(-842470521, StateTextItem(8, titleState, title), true)
                )

                val itemState = navState as ValueState
                listScope.item(
                    content = ComposableLambda(1500716030, StateItem(itemState, 10), true)
                )

                val listState = navigator as ValueState
                val entries = context as List<*>?
                val onSelect = detailViewModel as Function1<*, *>?
                listScope.item(
                    content = ComposableLambda(-304787265, StateListItem(listState, entries, onSelect, 3), true)
                )
            }
        }
    }
}
