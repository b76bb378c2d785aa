/*
 * Packs many one-argument callbacks into one function class: the integer kind picks the branch of
 * invoke, the three captured slots first, second and third are cast to whatever that branch needs,
 * and the call argument p1 carries the per-call input. The branches cover Compose list items,
 * wallet withdrawal checks, bottom-sheet settling, draggable-anchor placement, back-press
 * registration, a channel read that rewraps timeouts, Android view drawing, screenshot redaction
 * masks, layer and transform-origin values, navigation destinations, drag-and-drop and focus
 * traversal visitors, and route resolution. A caller must pair each kind with slot values of the
 * matching types, or the first cast in the branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.DraggableAnchorsNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.common.containsPosition
import app.disposal.DisposeEntries
import app.effects.DisposeCallback
import app.hobby.AmountValidateJob
import app.hobby.WalletFragment
import app.input.submitInput
import app.routes.RouteEntry
import app.routes.RouteOptions
import app.routing.RouteResolver
import androidx.navigation.NavController as SnapConfig
import snapnav.TorvaVanNavigator as SnapController
import app.torvavan.ProcessingScreenContent
import app.torvavan.ResultScreenContent
import com.google.accompanist.navigation.animation.composable
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.wallet.WalletViewModel
import io.ktor.client.plugins.SocketTimeoutException as RequestTimeoutException
import io.ktor.client.request.HttpRequestData
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.viewhierarchy.ImageViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.TextViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import periods.LeaderboardPeriod
import com.renlaro.app.features.leaderboard.LeaderboardViewModel

/** One-argument lambdas sharing a class; [kind] selects the body and what the captured values hold. */
class ComposeLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the focus-search visitor of kind 17: target is the node the search starts from and
     * never counts as found, owner supplies the root node that must not be reached, and onFound
     * decides for every other visited node.
     */
    constructor(
        target: FocusTargetNode,
        owner: FocusOwnerImpl,
        onFound: Function1<FocusTargetNode, Boolean>,
    ) : this(target, owner, onFound, 17)

    /**
     * The result type depends on the branch: Unit for side-effect kinds, Boolean for 10 and 17,
     * the DisposeCallback or DisposeEntries object for 7 and 11, a TransformOrigin for 13, a
     * TraverseDescendantsAction for 15 and 16, and whatever RouteResolver.resolve returns for any
     * other kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 registers one lazy item per element of the captured list, with
            // ListIndexLambda supplying each item's content type and SelectableListItem rendering
            // it from the list, the nested ComposeLambda2 in second and the callback in third; the
            // null key leaves items keyed by position.
            0 -> {
                val scope = p1 as LazyListScope
                val list = first as ArrayList<*>
                val contentType = ListIndexLambda(list, 0)
                val content = SelectableListItem(list, second as ComposeLambda2, third as () -> Unit)
                scope.items(
                    list.size,
                    null,
                    contentType,
                    composableLambdaInstance(802480018, true, content) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            // Kind 1 runs when a transfer type is chosen: it reads the current amount from the
            // State in second and writes the validation result into the MutableState in third.
            // Only "Bank", "PayPal" and "Mobile" are validated, and any other string stores false;
            // Bank and Mobile share the Flutterwave provider but pass different id and type
            // arguments.
            1 -> {
                val transferType = p1 as String
                // The state may hold any Number, so an Int 50 is validated as 50.0.
                val amount = ((second as State<*>).value as Number).toDouble()
                val model = first as WalletViewModel
                val valid = when (transferType) {
                    "Bank" -> model.validateWithdrawal(amount, "Flutterwave", 2131886892, "Bank")
                    "PayPal" -> model.validateWithdrawal(amount, "PayPal", 2131886894, "PayPal")
                    "Mobile" -> model.validateWithdrawal(amount, "Flutterwave", 2131886893, "Mobile")
                    else -> false
                }
                (third as MutableState<Boolean>).value = valid
                Unit
            }
            // Kind 2 runs AmountValidateJob with the two strings from second and third on the
            // fragment's defaultDispatcher, inside its lifecycle scope, so the job is cancelled
            // when that lifecycle is destroyed.
            2 -> {
                val amount = (p1 as Number).toDouble()
                val fragment = first as WalletFragment
                fragment.lifecycleScope.launch(
                    fragment.defaultDispatcher,
                    block = { AmountValidateJob(amount, fragment, second as String, third as String).run() },
                )
                Unit
            }
            // Kind 3 settles the sheet with the release velocity in the scope from first. The
            // dismiss callback waits for the settle job to finish, and it also runs after
            // cancellation, but only if the sheet ended hidden, so a fling that snaps back open
            // does not dismiss.
            3 -> {
                val velocity = (p1 as Number).toFloat()
                val sheetState = second as SheetState
                val job = (first as CoroutineScope).launch { sheetState.settle(velocity) }
                val onDismiss = third as () -> Unit
                job.invokeOnCompletion {
                    if (!sheetState.isVisible) onDismiss()
                }
                Unit
            }
            // Kind 4 ignores its argument and forwards the captured callback, focus manager and
            // state to submitInput.
            4 -> {
                submitInput(first as Function1<*, *>, second as FocusManager, third as MutableState<*>)
                Unit
            }
            // Kind 5 places the dragged content: during the lookahead pass it uses the anchor
            // position of the target value, so lookahead layout sees where the drag will settle,
            // and otherwise it uses the live offset, which must already be initialized.
            5 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val lookingAhead = (first as MeasureScope).isLookingAhead
                val node = second as DraggableAnchorsNode<Any?>
                val offset = if (lookingAhead) {
                    node.state.anchors.positionOf(node.state.targetValue)
                } else {
                    node.state.requireOffset()
                }
                // The offset applies only along the drag axis, so a horizontal node at offset 12.6
                // is placed at (13, 0).
                val x = if (node.orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (node.orientation == Orientation.Vertical) offset else 0.0f
                val placeable = third as Placeable
                with(placementScope) { placeable.place(x.roundToInt(), y.roundToInt()) }
                Unit
            }
            // Kind 6 stores the chosen period in the MutableState from second at once, then asks
            // the view model in third, in the scope from first, to load it by its enum name in
            // lower case.
            6 -> {
                val period = p1 as LeaderboardPeriod
                (second as MutableState<LeaderboardPeriod>).value = period
                val model = third as LeaderboardViewModel
                (first as CoroutineScope).launch { model.selectPeriod(period.name.lowercase()) }
                Unit
            }
            // Kind 7 is a DisposableEffect body: the callback is registered against the lifecycle
            // owner from second, and a DisposeCallback built with the same callback is returned as
            // the effect's dispose result.
            7 -> {
                p1 as DisposableEffectScope
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as OnBackPressedCallback
                dispatcher.addCallback(owner, callback)
                DisposeCallback(callback, 6)
            }
            // Kind 8 reads from the channel in second into the given buffer and hands the byte
            // count out through the IntRef in first, storing -1 at end of stream unchanged. A
            // java.net SocketTimeoutException is rethrown as Ktor's timeout exception carrying the
            // request data from third, every other error propagates as is, and on any error the
            // ref is left untouched.
            8 -> {
                val buffer = p1 as ByteBuffer
                val read = try {
                    (second as ReadableByteChannel).read(buffer)
                } catch (e0: Throwable) {
                    throw if (e0 is SocketTimeoutException) RequestTimeoutException(third as HttpRequestData, e0) else e0
                }
                (first as Ref.IntRef).element = read
                Unit
            }
            // Kind 9 draws an Android view into the Compose canvas. Nothing is drawn while the
            // view in first is GONE, or when the layout node from second has no AndroidComposeView
            // owner, and isDrawing is raised on that holder only around the draw.
            9 -> {
                val canvas = (p1 as DrawScope).drawContext.canvas
                val holder = first as ViewFactoryHolder<*>
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val view = (second as LayoutNode).owner as? AndroidComposeView
                    if (view != null) {
                        view.androidViewsHandler.drawView(third as ViewFactoryHolder<*>, canvas.nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            // Kind 10 visits one view-hierarchy node and paints masks over nodes marked for
            // redaction. It returns false only when a redactable node of positive size has no
            // visible rect, and true in every other case, including nodes that are not redacted or
            // have zero width or height.
            10 -> {
                val node = p1 as ViewHierarchyNode
                if (node.shouldRedact && node.width > 0 && node.height > 0) {
                    val visibleRect = node.visibleRect ?: return false
                    val recorder = first as ScreenshotRecorder
                    // The mask colour depends on the node type: images use one sampled pixel of
                    // the screenshot, text uses its dominant colour, and anything else is black.
                    val (rects, color) = when (node) {
                        is ImageViewHierarchyNode -> {
                            // Scale the rect onto the screenshot and sample it down to one pixel for its colour.
                            val rect = Rect(visibleRect)
                            // visibleRect is in view coordinates; prescaledMatrix maps it onto the
                            // screenshot bitmap from second, and rounding back into rect gives the
                            // source region that is squeezed into the 1×1 bitmap.
                            val scaled = RectF(rect)
                            recorder.prescaledMatrix.mapRect(scaled)
                            scaled.round(rect)
                            recorder.singlePixelBitmapCanvas.drawBitmap(second as Bitmap, rect, Rect(0, 0, 1, 1), null)
                            // The mask keeps the unscaled visibleRect; only the colour sample uses
                            // the scaled one.
                            listOf(visibleRect) to recorder.singlePixelBitmap.getPixel(0, 0)
                        }
                        is TextViewHierarchyNode -> {
                            val layout = node.layout
                            // Black is used when neither the layout nor the node reports a
                            // dominant colour, and the layout's colour wins when both do.
                            var textColor = Color.BLACK
                            val dominant = layout?.dominantTextColor ?: node.dominantColor
                            if (dominant != null) {
                                textColor = dominant
                            }
                            // Without a layout, the whole visible rect is masked as one block.
                            val lineRects = if (layout == null) {
                                listOf(visibleRect)
                            } else {
                                // One rect per visible line of text.
                                val lines = ArrayList<Rect>()
                                for (line in 0 until layout.lineCount) {
                                    // left is the x of the line's first character, and right is
                                    // measured at the end of the visible text, one past the
                                    // ellipsis start when the line is ellipsized: a visible end of
                                    // 20 with 5 ellipsized characters measures at offset 16.
                                    val left = layout.getPrimaryHorizontal(line, layout.getLineStart(line)).toInt()
                                    val ellipsisCount = layout.getEllipsisCount(line)
                                    val lineVisibleEnd = layout.getLineVisibleEnd(line)
                                    var right = layout.getPrimaryHorizontal(
                                        line,
                                        lineVisibleEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0),
                                    ).toInt()
                                    // A right edge of 0 on a non-empty line is replaced by the
                                    // last visible character's position plus 1, so the rect keeps
                                    // a positive width.
                                    if (right == 0 && lineVisibleEnd > 0) {
                                        right = layout.getPrimaryHorizontal(line, lineVisibleEnd - 1).toInt() + 1
                                    }
                                    val top = layout.getLineTop(line)
                                    val bottom = layout.getLineBottom(line)
                                    val rect = Rect()
                                    // Line coordinates are relative to the layout and get shifted
                                    // by the visible origin and padding: visibleRect.left 100,
                                    // paddingLeft 8, left 4 and right 60 give a rect from 112 to
                                    // 168.
                                    rect.left = visibleRect.left + node.paddingLeft + left
                                    rect.right = rect.left + (right - left)
                                    rect.top = visibleRect.top + node.paddingTop + top
                                    rect.bottom = rect.top + (bottom - top)
                                    lines.add(rect)
                                }
                                lines
                            }
                            lineRects to textColor
                        }
                        else -> listOf(visibleRect) to Color.BLACK
                    }
                    // One paint colour serves all rects of this node, each drawn with corner
                    // radius 10 onto the canvas from third.
                    recorder.maskingPaint.color = color
                    for (rect in rects) {
                        (third as Canvas).drawRoundRect(RectF(rect), 10.0f, 10.0f, recorder.maskingPaint)
                    }
                }
                true
            }
            // Kind 11 is a DisposableEffect body that only builds its result, passing the snapshot
            // list, the value in second and the transition scope to DisposeEntries.
            11 -> {
                p1 as DisposableEffectScope
                DisposeEntries(first as SnapshotStateList<Any?>, second, third as AnimatedContentTransitionScopeImpl<Any?>, 1)
            }
            // Kind 12 applies optional animated layer values; a null State leaves that property
            // neutral, meaning alpha 1, scale 1 and a centred origin, and the single scale state
            // drives both axes so scaling stays uniform.
            12 -> {
                val layer = p1 as GraphicsLayerScope
                val alpha = first as State<Float>?
                layer.alpha = alpha?.value ?: 1.0f
                val scale = second as State<Float>?
                layer.scaleX = scale?.value ?: 1.0f
                layer.scaleY = scale?.value ?: 1.0f
                val origin = third as State<TransformOrigin>?
                layer.transformOrigin = origin?.value ?: TransformOrigin.Center
                Unit
            }
            // Kind 13 gives the transform origin per enter/exit state: only ordinal 1, Visible in
            // Compose's EnterExitState, uses the origin captured in first, and every other state,
            // or a null capture, yields the centre.
            13 -> {
                val state = p1 as EnterExitState
                val transition = third as EnterTransition
                val origin: TransformOrigin? = when (state.ordinal) {
                    0 -> {
                        transition.data
                        null
                    }
                    1 -> first as TransformOrigin?
                    2 -> {
                        transition.data
                        null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                origin ?: TransformOrigin.Center
            }
            // Kind 14 adds the "processing" and then the "result" destination to the graph, both
            // with the view model from first and the navigator from second; only the processing
            // screen also receives the NavController from third.
            14 -> {
                val builder = p1 as NavGraphBuilder
                val controller = second as SnapController
                val config = third as SnapConfig
                val model = first as TorvaVanViewModel
                val processing = ProcessingScreenContent(model, controller, config, 3)
                builder.composable(
                    "processing",
                    content = composableLambdaInstance(17255496, true, processing)
                        as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit,
                )
                val result = ResultScreenContent(2, model, controller)
                builder.composable(
                    "result",
                    content = composableLambdaInstance(-840959233, true, result)
                        as @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit,
                )
                Unit
            }
            // Kind 15 visits nodes when a drag-and-drop session starts. Detached nodes are skipped
            // with their whole subtree, each attached node is offered the event from first, and a
            // non-null target it returns is stored on the node and registered with the owner's
            // manager. A node still holding a target from an earlier session throws, and the
            // BooleanRef in third ends true if at least one node accepted.
            15 -> {
                val node = p1 as DragAndDropNode
                if (!node.isAttached) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.thisDragAndDropTarget != null) {
                        throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val target = node.onDragAndDropStart?.invoke(first as DragAndDropEvent) as DragAndDropNode?
                    node.thisDragAndDropTarget = target
                    val accepted = target != null
                    if (accepted) {
                        (second as DragAndDropNode).requireOwner().dragAndDropManager.registerNodeInterest(node)
                    }
                    val anyAccepted = third as Ref.BooleanRef
                    anyAccepted.element = anyAccepted.element || accepted
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Kind 16 looks for the drop target under the pointer: the first visited node that the
            // manager registered and whose bounds contain the event's root position is stored in
            // the ObjectRef from first and stops the traversal; if none matches, the ref is left
            // unchanged.
            16 -> {
                val node = p1 as DragAndDropNode
                val self = second as DragAndDropNode
                if (self.requireOwner().dragAndDropManager.isInterestedNode(node) &&
                    containsPosition(node, (third as DragAndDropEvent).positionInRoot)
                ) {
                    (first as Ref.ObjectRef<Any?>).element = node
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Kind 17 visits candidates during a focus search: the starting node returns false,
            // reaching the owner's root node throws, and any other node returns the Boolean given
            // by the predicate in third.
            17 -> {
                val node = p1 as FocusTargetNode
                var found = false
                if (node != first as FocusTargetNode) {
                    if (node == (second as FocusOwnerImpl).rootFocusNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (FocusTargetNode) -> Boolean).invoke(node)
                }
                found
            }
            else -> {
                // Any kind outside 0 to 17 resolves the route entry with the resolver in first and
                // the two route options in second and third.
                val entry = p1 as RouteEntry
                RouteResolver.resolve(first as RouteResolver, entry, second as RouteOptions, third as RouteOptions)
            }
        }
    }
}
