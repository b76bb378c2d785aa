/*
 * Packs several unrelated UI callbacks into one (Any?) -> Any? class: invoke switches on caseIndex
 * and casts the argument and the five untyped fields to whatever that branch needs. The branches
 * launch a picker scroll, register a result launcher, show a popup, push a navigation entry, pick
 * transitions with z-ordering, fill a lazy list and build a WebView. Fields are cast only inside
 * invoke, so arguments that don't fit the chosen case fail with ClassCastException when the lambda
 * runs, not at construction.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import bounds.ValueRange
import callbacks.StateCallback
import composition.ComposeMutableState
import content.SectionContent
import contracts.ResultContract
import effects.DisposeHandle
import header.HeaderContent
import holders.LauncherHolder
import kotlin.jvm.internal.Ref
import lambdas.ComposableBlock
import lazylist.ListContentScope
import lazylist.ListScrollState
import material.PickerSelection
import navanim.TransitionNavigator
import navigation.EntryStack
import navigation.NavEntry
import popup.PopupLayout
import popup.PopupOptions
import registry.ResultRegistry
import screen.ScreenModel
import sectionitems.SectionModel
import sectionitems.SectionSpacers
import sections.SourceSection
import source.ItemSource
import tasks.Launcher
import transitions.ContentChange
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.TransitionScope
import units.Direction
import web.PageClient

class ComposeActionLambda : (Any?) -> Any? {
    /**
     * Selects the invoke branch: 0 through 5 are explicit cases, and every other value falls to
     * the WebView branch.
     */
    val caseIndex: Int
    /**
     * What this field and the next four hold is fixed per branch, not by their names; in case 4,
     * for example, scope is the z-index map.
     */
    val scope: Any?
    val viewModel: Any?
    val onClickHandler: Any?
    val stateHolder: Any?
    val modifierState: Any?

    constructor(
        scope: Any?,
        viewModel: Any?,
        onClickHandler: Any?,
        stateHolder: Any?,
        modifierState: ComposeMutableState,
        caseIndex: Int
    ) {
        // This form takes modifierState fifth, typed as ComposeMutableState, while the other takes
        // it second as Any?, so argument types decide which constructor applies.
        this.caseIndex = caseIndex
        this.scope = scope
        this.viewModel = viewModel
        this.onClickHandler = onClickHandler
        this.stateHolder = stateHolder
        this.modifierState = modifierState
    }

    constructor(
        scope: Any?,
        modifierState: Any?,
        viewModel: Any?,
        onClickHandler: Any?,
        stateHolder: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.scope = scope
        this.modifierState = modifierState
        this.viewModel = viewModel
        this.onClickHandler = onClickHandler
        this.stateHolder = stateHolder
    }

    override fun invoke(arg0: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0: arg0 is the clicked row index; the toggle is flipped before the scroll
            // coroutine is built and launched on scope.
            val index = (arg0 as Number).toInt()
            val toggle = modifierState as ComposeMutableState
            val itemHeight = WheelPicker.itemHeight
            toggle.value = !(toggle.value as Boolean)
            val scrollState = viewModel as ListScrollState
            val selection = stateHolder as PickerSelection
            val range = onClickHandler as ValueRange
            val block = ScrollToItemCoroutine(scrollState, index, range, selection, null)
            Launcher.launch(scope as CoroutineScope, null, null, block, 3)
            Unit
        }
        1 -> {
            val resultState = modifierState as ComposeMutableState
            val callback = StateCallback(resultState, 23)
            val contract = stateHolder as ResultContract
            // The contract is registered under the string key in onClickHandler with a callback
            // wrapping resultState, and the returned launcher is kept in the holder.
            val launcher = (viewModel as ResultRegistry).register(onClickHandler as String, contract, callback)
            val holder = scope as LauncherHolder
            holder.launcher = launcher
            DisposeHandle(holder, 5)
        }
        2 -> {
            val popup = scope as PopupLayout
            val params = popup.params
            // The popup is attached to the window manager with its own params before
            // updateParameters receives the block, options, test tag and direction.
            popup.windowManager.addView(popup, params)
            val testTag = onClickHandler as String
            val direction = stateHolder as Direction
            popup.updateParameters(modifierState as () -> Unit, viewModel as PopupOptions, testTag, direction)
            DisposeHandle(popup, 8)
        }
        3 -> {
            // Case 3 sets the shared flag and passes the run of entries from the consumed counter
            // through this entry; a counter of 2 with the entry at index 4 passes indices 2 to 4
            // and moves the counter to 5.
            val entry = arg0 as NavEntry
            (scope as Ref.BooleanRef).element = true
            val entries = modifierState as ArrayList<Any?>
            val position = entries.indexOf(entry)
            val added: List<Any?>
            // An entry not in the list passes an empty list and leaves the counter alone; subList
            // throws if the counter is already past position + 1, and it returns a view of
            // entries.
            if (position != -1) {
                val consumed = viewModel as Ref.IntRef
                val start = consumed.element
                val end = position + 1
                added = entries.subList(start, end)
                consumed.element = end
            } else {
                added = emptyList()
            }
            val destination = entry.destination
            (onClickHandler as EntryStack).push(destination, stateHolder as Bundle, entry, added)
            Unit
        }
        4 -> {
            val transition = arg0 as TransitionScope
            val change: ContentChange
            // Case 4 builds a real transition only when the current entry list still contains the
            // initial entry; otherwise both specs are NONE.
            if (((modifierState as ComposeMutableState).value as List<Any?>).contains(transition.initialState())) {
                val initialId = (transition.initialState() as NavEntry).id
                val zIndices = scope as MutableMap<String, Float>
                val stored = zIndices[initialId]
                var zIndex: Float
                if (stored != null) {
                    zIndex = stored
                } else {
                    zIndices[(transition.initialState() as NavEntry).id] = 0.0f
                    zIndex = 0.0f
                }
                // Moving to another entry stacks it below when popping, above otherwise
                if ((transition.targetState() as NavEntry).id != (transition.initialState() as NavEntry).id) {
                    if ((viewModel as TransitionNavigator).popping.value as Boolean) {
                        zIndex -= 1.0f
                    } else {
                        zIndex += 1.0f
                    }
                }
                // The target takes the adjusted value, so an initial z of 2 gives 3 on push and 1
                // on pop; a transition to the same id stores the value unchanged.
                zIndices[(transition.targetState() as NavEntry).id] = zIndex
                val enter = (onClickHandler as (Any?) -> Any?).invoke(transition) as EnterSpec
                val exit = (stateHolder as (Any?) -> Any?).invoke(transition) as ExitSpec
                change = ContentChange(enter, exit, zIndex, 8)
            } else {
                change = androidx.compose.animation.a_2.c(EnterSpec.NONE, ExitSpec.NONE)
            }
            change
        }
        5 -> {
            // Case 5 adds items in a fixed order: header, first source section, spacer, section
            // content, spacer and second source section.
            val listScope = arg0 as ListContentScope
            val model = scope as ScreenModel
            val onBack = modifierState as () -> Unit
            val header = HeaderContent(model, onBack, 1)
            listScope.addItem(ComposableBlock(1170623613, header, true))
            val firstSource = viewModel as ItemSource
            val firstSection = SourceSection(firstSource, 1)
            listScope.addItem(ComposableBlock(1931409460, firstSection, true))
            listScope.addItem(SectionSpacers.first)
            val sectionModel = onClickHandler as SectionModel
            val sectionContent = SectionContent(sectionModel, 20)
            listScope.addItem(ComposableBlock(-1467326666, sectionContent, true))
            listScope.addItem(SectionSpacers.second)
            val secondSource = stateHolder as ItemSource
            val secondSection = SourceSection(secondSource, 2)
            listScope.addItem(ComposableBlock(-571095496, secondSection, true))
            Unit
        }
        else -> {
            val context = arg0 as Context
            // Default branch: turns on JavaScript, DOM storage, overview mode and wide viewport,
            // then routes page events to a PageClient holding the callbacks and the loading, page
            // and error states.
            val view = WebView(context)
            val settings = view.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            val loading = onClickHandler as ComposeMutableState
            val pageState = modifierState as ComposeMutableState
            val onUrl = viewModel as (Any?) -> Any?
            val onFinished = scope as () -> Any?
            val errorState = stateHolder as ComposeMutableState
            view.webViewClient = PageClient(onFinished, pageState, onUrl, loading, errorState)
            view
        }
    }

}
