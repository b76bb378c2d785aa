/*
 * Packs many unrelated two-argument callbacks into one function object. The constructor's kind
 * picks which branch invoke runs, and captured holds the one value that branch casts to its own
 * type. The branches cover composable content bodies, list filtering, survey answer holders
 * reacting to a picked option or a removed file, bottom sheet anchor calculation, HTTP header
 * copying, modifier folding, an exit transition check, input event dispatch and paging hint
 * merging. Every argument and captured value is cast unchecked, so pairing a kind with the wrong
 * captured type fails with a ClassCastException only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.Composer
import app.runtime.isSkipping
import app.runtime.skipGroup
import app.runtime.shouldRun
import app.event.InputEvent
import app.flow.AccessHint
import app.flow.EmptyMarker
import app.flow.PagingLoadType
import app.flow.PrependAppendHints
import app.gesture.AnchorsConfig
import app.gesture.MapAnchors
import app.task2.HeaderBuilder
import app.http.HeaderNames
import app.coroutines.MultiValueHeaders
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import app.http.appendAll
import app.icon.IconSpec
import app.dialogs.OptionItem
import app.input.EventDispatcher
import app.modifier.EmptyModifier
import app.modifier.ModifierFactory
import app.modifier.ModifierKt
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Element as UiModifierElement
import io.ktor.http.HeadersBuilder as HeadersHolder
import app.runtime.ObservedValue
import app.ui2.AnchorsBuilder
import app.ui2.SheetComposables
import app.ui2.SheetState
import app.ui2.SheetValue
import app.slot.ComposeSlot
import app.compose.ui.ButtonStyles
import app.dialog.DropDownBottomSheet
import app.survey.question.ImageUploadViewHolder
import app.survey.question.QuestionItem2 as ItemDropdownHolder
import app.survey.question.MediaUploadAdapter
import app.survey.question.QuestionAnswerItem
import app.kotlin.coroutines.ActiveTask
import app.zaldevia.ui.ZaldeViaUiState
import androidx.compose.animation.EnterExitState as ExitState
import app.transition.ExitTransitionScope
import app.ui.AdState
import app.ui.isActive
import app.unit.maxHeight
import app.unit.packed
import app.ui2.draggableState
import app.ui2.targetValueState
import app.widget.PairedContent
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBinding
import com.renlaro.app.databinding.ItemAnswerMultipleVideosUploadBinding
import com.renlaro.app.databinding.ItemDropdownBinding
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * captured and kind are fixed at construction; any kind outside 0 to 16, negatives included,
 * reaches the final header-appending branch.
 */
class DispatchingLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Returns Unit for the side-effect branches, the possibly filtered list for kind 4, an
     * anchors-and-target Pair for kind 8 and a Boolean for kind 12.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> Unit.also {
            // The label is emitted unless the masked flag equals 2 and the composer reports it is
            // skipping; in that case skipGroup reuses the group already composed.
            if (((p2 as Number).toInt() and 0xb) != 2 || !(p1 as Composer).isSkipping()) {
                // Only the label, the text button style and the composer carry data; the other
                // arguments are nulls, zeros and false.
                SheetComposables.text(
                    (captured as OptionItem).label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ButtonStyles.textButtonStyle(p1 as Composer),
                    p1,
                    0,
                    0,
                    65534,
                )
            } else {
                p1.skipGroup()
            }
        }

        1 -> Unit.also {
            if (((p2 as Number).toInt() and 0xb) != 2 || !(p1 as Composer).isSkipping()) {
                val iconSpec = captured as IconSpec
                // The icon spec's primary and secondary values are rendered as one pair, under the
                // same skip rule as kind 0.
                PairedContent.render(
                    iconSpec.primary,
                    iconSpec.secondary,
                    null,
                    p1 as Composer,
                    0,
                    4,
                )
            } else {
                p1.skipGroup()
            }
        }

        2 -> Unit.also {
            if (((p2 as Number).toInt() and 0xb) != 2 || !(p1 as Composer).isSkipping()) {
                val scrollState = captured as ZaldeViaUiState
                // The state's term and policy URLs are rendered as a pair through the same
                // renderer as kind 1.
                PairedContent.render(
                    scrollState.termUrl,
                    scrollState.policyUrl,
                    null,
                    p1 as Composer,
                    0,
                    4,
                )
            } else {
                p1.skipGroup()
            }
        }

        3 -> Unit.also {
            val composer = p1 as Composer
            val bitFlag = (p2 as Number).toInt()
            // Unlike kinds 0 to 2, the decision is left to shouldRun, given the flag's lowest bit
            // and whether its two lowest bits differ from 2.
            if (composer.shouldRun(bitFlag and 1, (bitFlag and 3) != 2)) {
                (captured as ComposeSlot).render(0, composer)
            } else {
                composer.skipGroup()
            }
        }

        4 -> {
            // Keeps the items whose selected text contains the trimmed query, ignoring case
            var list = p1 as List<*>
            val query = p2 as String

            // A blank query, empty or all whitespace, returns the incoming list instance
            // unchanged; otherwise a new list is returned. Example: query " Ab " is trimmed to
            // "Ab" and keeps an item whose key is "cabin".
            if (!query.isBlank()) {
                val keySelector = captured as (Any?) -> Any?
                val filtered = ArrayList<Any?>()

                for (item in list) {
                    // The selector's result must be a CharSequence, or the cast throws for that
                    // item.
                    if ((keySelector(item) as CharSequence).contains(query.trim(), ignoreCase = true)) {
                        filtered.add(item)
                    }
                }

                list = filtered
            }

            list
        }

        5 -> {
            val item = p1 as String
            (p2 as Number).toInt()

            val holder = captured as ItemDropdownHolder
            // The stored text and the edit field both get the chosen option before validate and
            // recordEndMetadata run; the position argument is read but not used.
            holder.selectedText = item
            (holder.requireBinding() as ItemDropdownBinding).contentEdt.setText(item)
            holder.validate()
            holder.recordEndMetadata()
            Unit
        }

        6 -> {
            val file = p1 as File
            val position = (p2 as Number).toInt()

            val viewHolder = captured as ImageUploadViewHolder
            val question = viewHolder.question

            // The file is removed by equality, not by position; when the list is null nothing is
            // removed and the count shown becomes 0.
            question.uploadedFiles?.remove(file)

            val binding = viewHolder.requireBinding() as ItemAnswerMultipleImagesUploadBinding
            binding.setImageSize(question.uploadedFiles?.size ?: 0)

            // The adapter is told that one row at the caller's position was removed, so that
            // position must match the removed file or the rows and the list fall out of step.
            viewHolder.imagesAdapter.notifyItemRangeRemoved(position, 1)

            Unit
        }

        7 -> {
            val file = p1 as File
            val position = (p2 as Number).toInt()

            val viewHolder = captured as QuestionAnswerItem
            val question = viewHolder.question

            question.uploadedFiles?.remove(file)

            val binding = viewHolder.requireBinding() as ItemAnswerMultipleVideosUploadBinding
            binding.setVideoSize(question.uploadedFiles?.size ?: 0)

            val mediaUploadAdapter = viewHolder.mediaState as MediaUploadAdapter
            // Compression status is keyed by absolute path, so the removed file's entry is dropped
            // before the adapter is notified.
            mediaUploadAdapter.compressionStatus.remove(file.absolutePath)
            mediaUploadAdapter.notifyItemRangeRemoved(position, 1)

            // Any running shared job is cancelled and AdState.isActive is cleared before the
            // holder revalidates its answer.
            val activeJob = ActiveTask.job
            activeJob?.cancel(null)

            AdState.isActive = false
            viewHolder.validate()

            Unit
        }

        8 -> {
            // Builds the sheet anchors and picks the value the sheet should settle on
            val sheetSize = (p1 as IntSize).packed
            val maxHeight = Constraints.maxHeight((p2 as Constraints).packed)
            val sheetState = captured as SheetState
            val anchorsBuilder = AnchorsBuilder(maxHeight, sheetSize, sheetState)
            val config = AnchorsConfig()
            anchorsBuilder.invoke(config)
            val anchorMap = config.anchors
            val anchors = MapAnchors(anchorMap)
            // The current target value of the sheet's draggable state decides which anchor to
            // settle on.
            val ordinal = ((sheetState.draggableState.targetValueState as ObservedValue).value as SheetValue).ordinal
            var target = SheetValue.Hidden
            // Ordinal 0 keeps Hidden; ordinals 1 and 2 prefer PartiallyExpanded, then Expanded,
            // and fall back to Hidden when neither was added to the anchors; any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                if (anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                    target = SheetValue.PartiallyExpanded
                } else if (anchorMap.containsKey(SheetValue.Expanded)) {
                    target = SheetValue.Expanded
                }
            }
            Pair(anchors, target)
        }

        9 -> {
            // Multi-value headers are passed one value at a time, others joined with commas
            val key = p1 as String
            val values = p2 as List<*>
            HeaderNames.all

            // Content-Length and Content-Type are never forwarded from this branch.
            val shouldSkip = "Content-Length" == key || "Content-Type" == key

            if (!shouldSkip) {
                // Example: a multi-value key with values [a, b] makes two calls, one per value;
                // any other key makes one call with "a,b".
                val isMultiValue = MultiValueHeaders.names.contains(key)
                // The nested handler receives each key with one string value.
                val handler = captured as DispatchingLambda
                if (isMultiValue) {
                    for (value in values as List<String>) {
                        handler.invoke(key, value)
                    }
                } else {
                    handler.invoke(key, values.joinToString(","))
                }
            }

            Unit
        }

        10 -> {
            val key = p1 as String
            val value = p2 as String
            HeaderNames.all

            // Only Content-Length is dropped here; Content-Type is appended like any other header.
            if (key != "Content-Length") {
                (captured as HeaderBuilder).append(key, value)
            }

            Unit
        }

        11 -> {
            val accumulated = p1 as UiModifier
            var item: UiModifier = p2 as UiModifierElement

            // Factory elements are expanded with the captured composer before being chained
            if (item is ModifierFactory) {
                val factory = item.factory as (Any?, Composer, Int) -> UiModifier
                val composer = captured as Composer
                // The factory is called with the empty modifier and the captured composer, and its
                // result is materialized before chaining.
                item = ModifierKt.materialize(composer, factory(EmptyModifier.instance, composer, 0))
            }
            // Serves as a fold step: each element is appended after the accumulated chain, so
            // element order is kept.
            accumulated.then(item)
        }

        12 -> {
            val state1 = p1 as ExitState
            val state2 = p2 as ExitState

            // Example: PostExit and PostExit with visibility not visible gives true; any other
            // pair of states gives false.
            val result = if (state1 == ExitState.PostExit && state2 == ExitState.PostExit) {
                !(captured as ExitTransitionScope).visibility.visible
            } else {
                false
            }

            result
        }

        13 -> {
            val eventId = (p1 as Number).toInt()
            val event = p2 as InputEvent

            (captured as EventDispatcher).dispatch(eventId, event)

            Unit
        }

        14 -> {
            (captured as RequestBuilder).headers.appendAll(p1 as String, p2 as List<*>)
            Unit
        }

        15 -> {
            // Replaces each hint only when the captured one takes precedence for its load type
            val prependHint = p1 as PrependAppendHints
            val appendHint = p2 as PrependAppendHints
            val hint = captured as AccessHint
            // Each load type is checked on its own, so one call can replace both hints, either one
            // or neither; the new hint is stored before it is published.
            if (EmptyMarker.takesPrecedence(hint, prependHint.hint, PagingLoadType.PREPEND)) {
                prependHint.hint = hint
                prependHint.updates.publish(hint)
            }
            if (EmptyMarker.takesPrecedence(hint, appendHint.hint, PagingLoadType.APPEND)) {
                appendHint.hint = hint
                appendHint.updates.publish(hint)
            }
            Unit
        }

        16 -> {
            val data = p1 as String
            val position = (p2 as Number).toInt()

            val sheet = captured as DropDownBottomSheet
            // When there is no dialog, the dismiss is skipped but the selection callback still
            // runs with the data and position.
            sheet.dialog?.dismiss()
            sheet.itemSelectionCallback(data, position)

            Unit
        }

        else -> {
            (captured as HeadersHolder).appendAll(p1 as String, p2 as List<*>)
            Unit
        }
    }
}
