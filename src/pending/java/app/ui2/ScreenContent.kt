/*
 * Composes a wheel picker body: a column node carrying a semantics description and holding a
 * WheelList and a divider. The semantics block and the item-click lambda are remembered and
 * rebuilt only when their inputs change or their slot is still EMPTY. All node work sits between
 * startNode and endNode, so the list and divider are emitted inside that node.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import arrange.Arrangements
import arrange.ColumnPolicies
import bounds.ValueRange
import composition.ComposeMutableState
import composition.ComposerDefaults
import composition.NodeUpdater
import composition.SlotComposer
import describe.DescriptionSetter
import lazylist.ListScrollState
import material.PickerSelection
import material.PickerStyle
import material.TextResources
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierMaterializer
import nodes.NodeSetters
import semantics.SemanticsModifiers
import transitions.VisibilityScope

class ScreenContent(
    val backgroundColor: Long,
    val toggleState: ComposeMutableState,
    val scope: CoroutineScope,
    val scrollState: ListScrollState,
    val range: ValueRange,
    val animationState: PickerSelection,
    val layoutDirection: PickerConfig,
    val dimens: PickerStyle,
    val colors: PickerColors
) : Function3<VisibilityScope, SlotComposer, Int, Unit> {
    override fun invoke(p1: VisibilityScope, p2: SlotComposer, p3: Int) {
        val description = TextResources.string(2131886804, p2)
        val baseModifier = BaseModifier.INSTANCE
        val descriptionChanged = p2.changed(description)
        var semanticsBlock = p2.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // An EMPTY slot forces creation of the setter even when the description reports no change.
        if (descriptionChanged || semanticsBlock === empty) {
            semanticsBlock = DescriptionSetter(description, 4)
            p2.updateRememberedValue(semanticsBlock)
        }
        val finalModifier = SemanticsModifiers.semantics(baseModifier, false, semanticsBlock as Function1<Any?, Unit>)
        val alignmentResult = ColumnPolicies.column(Arrangements.TOP, Alignments.START, p2, 0)
        val compositionId = p2.compoundKeyHash.hashCode()
        val compositionLocals = p2.currentLocals()
        val evaluatedModifier = ModifierMaterializer.materialize(p2, finalModifier)
        val nodeFactory = NodeSetters.factory
        p2.startNode()
        // When inserting, a new node comes from the factory; otherwise the node already at this
        // position is reused.
        if (p2.inserting) {
            p2.createNode(nodeFactory)
        } else {
            p2.useNode()
        }
        NodeUpdater.set(NodeSetters.setPolicy, p2, alignmentResult)
        NodeUpdater.set(NodeSetters.setLocals, p2, compositionLocals)
        val setter = NodeSetters.setKeyHash
        if (p2.inserting || p2.rememberedValue() != compositionId) {
            kotlin.jvm.internal.k_2.o(compositionId, p2, compositionId, setter)
        }
        NodeUpdater.set(NodeSetters.setModifier, p2, evaluatedModifier)
        // Seven rows tall, minus the inset
        val listModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.layout.c_2.g(baseModifier, WheelPicker.itemHeight * 7 - PickerSizes.inset),
            WheelPicker.horizontalPadding, 0F, 2
        )
        // Kotlin's or does not short-circuit, so every changed check runs on each pass, even after
        // one has returned true.
        val changed = p2.changed(toggleState) or p2.changedInstance(scope) or p2.changed(scrollState) or
            p2.changedInstance(range) or p2.changed(animationState)
        var onItemClick = p2.rememberedValue()
        if (changed || onItemClick === empty) {
            // toggleState in second position selects the constructor that stores it as
            // modifierState, so case 0 reads scrollState as viewModel, range as onClickHandler and
            // animationState as stateHolder.
            onItemClick = ComposeActionLambda(scope, toggleState, scrollState, range, animationState, 0)
            p2.updateRememberedValue(onItemClick)
        }
        WheelPicker.WheelList(listModifier, backgroundColor, onItemClick as Function1<Int, Unit>, layoutDirection, dimens, range, colors, p2, 6)
        // The divider follows the list inside the same node, drawn in colors.dividerColor.
        LineDivider.draw(null, 0F, colors.dividerColor, p2, 0, 3)
        p2.endNode(true)
    }
}
