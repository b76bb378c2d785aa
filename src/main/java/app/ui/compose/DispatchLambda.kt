/*
 * Bundles many unrelated callbacks into one function object of type (Any?) -> Any?, with the
 * integer kind, fixed at construction, choosing the behaviour. Each branch casts the input and the
 * two captured values, first and second, to the types that branch expects. A caller must therefore
 * pair each kind with matching captures, or the first cast throws ClassCastException. Branches
 * cover currency picks, list building, toggles, touch forwarding, activity results, survey
 * submission, callback registration, semantics, drawing and replay upload. Most branches return
 * Unit, while some return the object they build. Kind 24 builds a kind 23 instance as its draw
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.coroutines.CoroutineScope
import app.auth.AuthType

import app.input.ContextCallbackRegistration

import app.modern.profile.DispatchLambda as ProfileDispatchLambda

import app.ui.accessibility.SemanticsActionLambda
import Q1.l

import app.ui.auth.LoginHost

import app.ui.callbacks.ProgressCoroutine

import app.ui.common.BaseActivity

import app.hobby.EthnicityFragment
import app.ui.survey.SurveyHost

import com.renlaro.app.core.data.model.response.CurrencyInfo
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.ui.splash.SplashViewModel

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.LayoutDirection

import java.util.Date
import java.util.Locale

/**
 * kind selects the branch in invoke, and first and second mean different things for each kind, as
 * the casts in each branch show. Any kind outside 0 to 28 runs the final else branch.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * No kind or type is validated up front, so a mismatched input or capture fails at the first
     * cast of the chosen branch.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val currency = input as CurrencyInfo
                val handler = first as CurrencyAmountHandler
                val expanded = second as MutableState<Boolean>
                // Passes the picked currency's code to the handler, then clears the expanded flag
                // so the selector closes after every pick.
                handler.invoke(currency.code)
                expanded.value = false
                Unit
            }
            1 -> {
                val scope = input as androidx.compose.foundation.lazy.LazyListScope
                // The header item is added first whatever the load state, so the list always
                // starts with it.
                scope.item(content = HistoryListComposables.header)
                val pagingItems = first as t3.b_2<*>
                // While refresh is LoadState.Loading, only the loading item follows the header and
                // the item state is not read at all.
                if (pagingItems.d.value?.refresh is androidx.paging.LoadState.Loading) {
                    scope.item(content = HistoryListComposables.loading)
                } else {
                    val itemsState = second as State<*>
                    // A non-empty collection adds one item per entry, with content-type and
                    // content lambdas indexed into the same list. An empty one adds the
                    // empty-state item instead.
                    if ((itemsState.value as Collection<*>).isNotEmpty()) {
                        val history = itemsState.value as List<*>
                        scope.items(
                            history.size,
                            null,
                            ListContentTypeLambda(history, 0),
                            e1.e_2(802480018, ListItemLambda(history, 0), true)
                                as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                        )
                    } else {
                        scope.item(content = HistoryListComposables.empty)
                    }
                }
                Unit
            }
            2 -> {
                // The Boolean input is only cast and its value is not used.
                input as Boolean
                val expanded = second as MutableState<Boolean>
                val onToggle = first as (Boolean) -> Unit
                // Flips the stored flag and reports the new value, e.g. stored false becomes true
                // and onToggle receives true.
                val newExpanded = !expanded.value
                expanded.value = newExpanded
                onToggle.invoke(expanded.value)
                Unit
            }
            3 -> {
                val ev = input as MotionEvent
                val handler = second as C1.A_2
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only the down event records whether
                // the callback consumed it, and later events in the gesture are forwarded with
                // their return value dropped.
                when (ev.actionMasked) {
                    0 -> {
                        // Throws UninitializedPropertyAccessException when handler.a is still
                        // null, in the same way as lateinit access.
                        val onTouchEvent = handler.a
                            ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                        val consumed = onTouchEvent.invoke(ev) as Boolean
                        val state = first as com.google.firebase.messaging.r_2
                        // The down event's result sets state.c for the rest of the gesture.
                        state.c = if (consumed) C1.y_2.Dispatching else C1.y_2.NotDispatching
                    }
                    else -> {
                        val onTouchEvent = handler.a
                            ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                        onTouchEvent.invoke(ev)
                    }
                }
                Unit
            }
            4 -> {
                val coord = input as I1.O_2
                val pass = first as G1.j0_2
                // Everything below runs only when pass.f0.X.h() returns a positive number.
                // Otherwise coord is left untouched.
                if (pass.f0.X.h() > 0) {
                    coord.a = true
                    val primary = coord.d
                    val coordinates = primary.A0()
                    // coord.b and coord.c are reassigned only when f2.j_2.a matches coord.b
                    // against the fixed constant. Otherwise their earlier values stay.
                    if (f2.j_2.a(coord.b, 9223372034707292159L)) {
                        coord.b = r5.l.D(coordinates.A(0L))
                        coord.c = coordinates.o()
                    }
                    primary.C0().u().b()
                    val size = coordinates.o()
                    val layout = second as G1.r_2
                    // packed size: width in the high 32 bits, height in the low 32 bits
                    val width = (size shr 32).toInt()
                    // For a packed size of 0x00000064000000C8, this gives width 100 and height
                    // 200.
                    val height = (size and 0xFFFFFFFFL).toInt()
                    // Keys are processed in the order of androidx.compose.ui.layout.b_2.b. The !!
                    // throws NullPointerException if layout.f holds no group for a key.
                    for (key in androidx.compose.ui.layout.b_2.b) {
                        val group = layout.f.g(key)!! as G1.y0_2
                        val rulers = key as G1.x0_2
                        androidx.compose.ui.layout.b_2.a(coord, rulers.c, group.h, width, height)
                        // The middle pair is applied only while group.b holds true. The entries
                        // from rulers.c and rulers.d are applied for every key.
                        if (group.b.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(coord, group.f, group.j, width, height)
                            androidx.compose.ui.layout.b_2.a(coord, group.g, group.k, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(coord, rulers.d, group.i, width, height)
                    }
                    if (pass.f0.Y.h()) {
                        val items = pass.f0.Y
                        val content = items.a
                        val count = items.b
                        // Walks the first count entries of items.a in step with pass.f0.Z, so both
                        // must hold at least count entries.
                        for (i in 0 until count) {
                            val rectState = content[i] as MutableState<*>
                            val target = pass.f0.Z.get(i) as G1.q_2
                            val rel = rectState.value as Rect
                            // Each rectangle feeds four calls, which pair left, top, right and
                            // bottom with the targets from b, d, c and a in that order.
                            coord.a(target.b(), rel.left)
                            coord.a(target.d(), rel.top)
                            coord.a(target.c(), rel.right)
                            coord.a(target.a(), rel.bottom)
                        }
                    }
                }
                Unit
            }
            5 -> {
                val result = input as h.a_2
                val code = result.resultCode
                // -1 is Activity.RESULT_OK. Success hands the code and data to the login launcher
                // under the Login auth type. Any other code, cancel included, finishes the
                // activity.
                if (code == -1) {
                    val login = first as LoginHost
                    login.launcher.launch(AuthType.Login.value, code, result.data)
                } else {
                    // The cast below to BaseActivity throws if the context is not one.
                    val activity = second as Context
                    (activity as BaseActivity).finish()
                }
                Unit
            }
            6 -> {
                val answers = input as List<com.renlaro.app.core.data.model.response.Question>
                val hostProxy = second as SurveyHost
                val base = hostProxy.user
                // Without a user, the survey is submitted with an empty demographic map.
                val demographicData = if (base == null) {
                    emptyMap<String, Any?>()
                } else {
                    // A non-empty educationLevelId on the host is used instead of the user's
                    // stored level, which is converted with toString. For example, host "" and
                    // stored 4 send "4".
                    mapOf(
                        "educational_level_id" to hostProxy.educationLevelId.ifEmpty { base.educationalLevelId.toString() },
                        "graduate_year" to base.graduateYear,
                        "field_of_study" to base.fieldOfStudy,
                        "is_political" to base.isPolitical,
                        "is_alcoholic" to base.isAlcoholic,
                        "is_smoking" to base.isSmoking,
                        "do_exercise" to base.doExercise,
                        "height_measurement" to base.heightMeasurement,
                        "height" to base.height,
                        "weight_measurement" to base.weightMeasurement,
                        "weight" to base.weight
                    )
                }
                val viewModel = first as DemographicSurveyViewModel
                // Kinds 6 and 7 both end in submitSurvey with the question list as given, and they
                // differ only in the map.
                viewModel.submitSurvey(answers, demographicData as Map<String, Any>)
                Unit
            }
            7 -> {
                val answers = input as List<com.renlaro.app.core.data.model.response.Question>
                val host = second as EthnicityFragment
                // Only the first selected tag is sent. With no selection, ethnicity_id is still
                // present and holds the empty string.
                val body = mutableMapOf<String, Any>(
                    "ethnicity_id" to (host.getSelectedTags().firstOrNull() ?: "")
                )
                val viewModel = first as DemographicSurveyViewModel
                viewModel.submitSurvey(answers, body)
                Unit
            }
            8 -> {
                input as DisposableEffectScope
                val context = first as Context
                val listener = second as J1.N_2
                // Registers on the application context rather than the given one. The registration
                // object is returned as the effect's result and is built from the same context and
                // listener.
                context.applicationContext.registerComponentCallbacks(listener)
                ContextCallbackRegistration(2, context, listener)
            }
            9 -> {
                input as DisposableEffectScope
                val context = first as Context
                val listener = second as J1.O_2
                // Differs from kind 8 only in the listener type and in the number passed to
                // ContextCallbackRegistration.
                context.applicationContext.registerComponentCallbacks(listener)
                ContextCallbackRegistration(3, context, listener)
            }
            10 -> {
                input as CoroutineScope
                val listener = second as J1.S_2
                // Wraps the listener in ProgressCoroutine kind 26 and returns a new J1.B0_2 built
                // from owner and that action. The coroutine scope input is only cast.
                val dispatchAction = ProgressCoroutine(listener, 26)
                val owner = first as M0.v_2
                J1.B0_2(owner, dispatchAction)
            }
            11 -> {
                input as Throwable?
                val callbackOwner = first as J1.B0_2
                // Sets e, walks the first count entries of d and then calls d.h(), all while
                // holding callbackOwner.c. Any other holder of that lock never sees the queue
                // half-processed.
                synchronized(callbackOwner.c) {
                    callbackOwner.e = true
                    val dispatchQueues = callbackOwner.d
                    val contentArray = dispatchQueues.a
                    val count = dispatchQueues.c
                    var index = 0
                    while (index < count) {
                        // Skips an entry whose reference is cleared or whose session is already
                        // null. Otherwise the session is passed to a and then set to null, so each
                        // session is handled at most once.
                        val listenerRef = (contentArray[index] as I1.H0_2).get() as Y1.n_2?
                        if (listenerRef != null) {
                            val session = listenerRef.b
                            if (session != null) {
                                listenerRef.a(session)
                                listenerRef.b = null
                            }
                        }
                        index++
                    }
                    callbackOwner.d.h()
                }
                // The adapter steps run after the lock is released: outerAdapter.b is cleared
                // before c is called on the inner adapter.
                val outerAdapter = (second as J1.S_2).b as J1.TextInputAdapter
                outerAdapter.b.set(null)
                val innerAdapter = outerAdapter.a
                innerAdapter.c()
                Unit
            }
            12 -> {
                // The completion cause is only cast, so the callback is removed whether the job
                // completed normally or failed.
                input as Throwable?
                val dispatcher = first as J1.W_2
                val frameCallback = second as J1.X_2
                synchronized(dispatcher.e) {
                    // Removal from X happens while holding dispatcher.e.
                    dispatcher.X.remove(frameCallback)
                }
                Unit
            }
            13 -> {
                input as Throwable?
                val clock = first as J1.Y_2
                val choreographer = clock.b as Choreographer
                val frameCallback = second as J1.X_2
                // Removes a callback posted earlier, so it does not fire once this branch has run.
                choreographer.removeFrameCallback(frameCallback)
                Unit
            }
            14 -> {
                var currentView = input as View
                // The view's nextFocusForwardId is the id searched for. The branch returns true
                // only when the search lands on the view passed as second.
                val searchId = currentView.nextFocusForwardId
                val strategy = J1.t_2(searchId, 1)
                var previousView: View? = null
                var found: View? = null
                // search upwards through the parents until a match is found or the root is reached
                while (true) {
                    // When nothing is found and currentView is not the root ViewGroup in first,
                    // the search retries from the parent and passes the child just left as
                    // previousView.
                    val candidate = J1.L_2.k(currentView, strategy, previousView)
                    // Reaching the root, or a parent that is not a View, ends the loop. found then
                    // holds the candidate, or null.
                    if (candidate == null && currentView !== first as ViewGroup) {
                        val parent = currentView.parent
                        if (parent != null && parent is View) {
                            previousView = currentView
                            currentView = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    break
                }
                // Compares identity, not equality. A search that finds nothing yields null and
                // therefore false.
                found === second as View
            }
            15 -> {
                val event = input as J1.m_2
                val holder = first as J1.m1_2
                // Does nothing once holder.c is set.
                if (!holder.c) {
                    val lifecycle = event.a.o()
                    val sourceHandler = second as e1.e_2
                    // The source handler is stored on every call while holder.c is false, even
                    // when neither branch below runs.
                    holder.e = sourceHandler
                    // On the first call, the lifecycle is stored and holder is passed to its r.
                    // Later calls pass the wrapper on only when lifecycle.x() is at least CREATED.
                    if (holder.d == null) {
                        holder.d = lifecycle
                        lifecycle.r(holder)
                    } else if (lifecycle.x().compareTo(androidx.lifecycle.n_2.CREATED) >= 0) {
                        val wrapper = J1.l1_2(holder, sourceHandler, 1)
                        val observerState = e1.e_2(1330788943, wrapper, true)
                        holder.b.B(observerState)
                    }
                }
                Unit
            }
            16 -> {
                val options = input as SemanticsConfiguration
                val message = first as String?
                val left = second as String?
                Q1.v_2.b(options, "$message, $left")
                Unit
            }
            17 -> {
                val entry = input as List<*>
                // The entry list is positional: start and end as nullable Longs, indices 2 and 3
                // as the year bounds, and index 4 as an Int passed through.
                val entryStart = entry[0] as Long?
                val entryEnd = entry[1] as Long?
                val yearRange = IntRange(entry[2] as Int, entry[3] as Int)
                val sourceOwner = first as S0.B2_2
                val language = second as Locale
                S0.Y0_2(entryStart, entryEnd, yearRange, (entry[4] as Int), sourceOwner, language)
            }
            18 -> {
                val state = input as q1.G_2
                val offset = ((first as S0.J2_2).c.l as W0.e0_2).h()
                val anchor = p1.e_2.b(state.i0)
                // Skips the update when either value is NaN or anchor is zero, because anchor is
                // the divisor below.
                if (!offset.isNaN() && !anchor.isNaN() && anchor != 0.0f) {
                    val velocity = ((second as m0.c_2).d() as Number).toFloat()
                    state.e(S0.Z1_2.d(state, velocity))
                    state.f(S0.Z1_2.e(state, velocity))
                    // For example, offset 10 and anchor 40 give (10 + 40) / 40 = 1.25, which is
                    // passed to q1.F.i together with 0.5.
                    state.n(q1.F.i(0.5f, (offset + anchor) / anchor))
                }
                Unit
            }
            19 -> {
                val options = input as SemanticsConfiguration
                val onFinish = second as () -> Any?
                Q1.t_2.s.a(options, 1.0f)
                // Sets the value 1.0 and the description from first, then installs an action whose
                // body is SemanticsActionLambda kind 2 wrapping onFinish.
                Q1.v_2.b(options, first as String?)
                options.l(Q1.k_2.b, Q1.a_2(null, SemanticsActionLambda(onFinish, 2)))
                Unit
            }
            20 -> {
                val layoutInfo = input as I1.L_2
                val painterSize = ((first as T0.J_2).invoke() as p1.e_2).a
                val size = p1.e_2.d(painterSize)
                // A zero or negative painter width skips the transform and just calls
                // layoutInfo.a().
                if (size > 0.0f) {
                    val intrinsicWidth = layoutInfo.c0(S0.l2_2.a)
                    val padding = layoutInfo.c0((second as u0.Z_2).d(layoutInfo.layoutDirection)) - intrinsicWidth
                    // For example, size 100, padding 8 and intrinsicWidth 4 give 100 + 8 + 8 =
                    // 116.
                    var intrinsicSize = size + padding + (intrinsicWidth * 2)
                    val innerDraw = layoutInfo.a
                    // In RTL, the left edge is measured back from the width of innerDraw.d().
                    // Otherwise it is the padding clamped to zero.
                    val contentScale = when (layoutInfo.layoutDirection) {
                        LayoutDirection.Rtl -> p1.e_2.d(innerDraw.d()) - intrinsicSize
                        else -> padding.coerceAtLeast(0.0f)
                    }
                    if (layoutInfo.layoutDirection == LayoutDirection.Rtl) {
                        // RTL also replaces the right edge, so both edges mirror the LTR ones. For
                        // example, width 300 and padding 8 give a right edge of 292 and a left
                        // edge of 300 - 116 = 184.
                        intrinsicSize = p1.e_2.d(innerDraw.d()) - padding.coerceAtLeast(0.0f)
                    }
                    // The vertical span is centred on zero, with half the painter height above and
                    // half below.
                    val height = p1.e_2.b(painterSize) / 2
                    val startY = -height
                    val endY = height
                    val innerMetrics = innerDraw.b
                    val handle = innerMetrics.A()
                    innerMetrics.p().e()
                    try {
                        val transform = ((innerMetrics.b as X7.g_2).a_3 as gb.q_2).p()
                        transform.k(contentScale, startY, intrinsicSize, endY, 0)
                        layoutInfo.a()
                    } finally {
                        // Runs with the handle taken before the try, even if the body throws.
                        kotlin.jvm.internal.k_2.t(innerMetrics, handle)
                    }
                } else {
                    layoutInfo.a()
                }
                Unit
            }
            21 -> {
                val addedInsets = input as WindowInsets
                val baseInsets = second as WindowInsets
                val holder = first as T0.G_2
                // Replaces holder.a with the combination of the base and added insets each time
                // new insets arrive.
                holder.a.value = u0.y_2(baseInsets, addedInsets)
                Unit
            }
            22 -> {
                val error = input as Throwable?
                val body = first as Function1<Throwable?, Unit>
                // The caller's handler sees the error before the channel is touched.
                body.invoke(error)
                val channelHolder = second as com.google.firebase.messaging.r_2
                (channelHolder.d as Ng.g_2).m(false, error)
                // drain the remaining elements and hand each one the failure
                while (true) {
                    // Stops at the first null element or the first Ng.m_2 element.
                    val nextOperation = (channelHolder.d as Ng.g_2).e()?.takeIf { it !is Ng.m_2 } ?: break
                    S2.p_2.a.invoke(nextOperation, error)
                }
                Unit
            }
            23 -> {
                val scope = input as DrawScope
                val colorSource = second as S0.U2_2
                // colorSource.a() is evaluated on each call, not captured when the lambda is
                // built.
                q1.F.n(scope, first as q1.F, colorSource.a())
                Unit
            }
            24 -> {
                val modifierObserverNode = input as n1.d_2
                val controller = modifierObserverNode.a.d()
                val layoutDir = modifierObserverNode.a.layoutDirection
                val outline = (first as q1.J_2).a(controller, layoutDir, modifierObserverNode)
                val closeLambda = second as S0.U2_2
                // The kind 23 instance captures the computed outline and the colour source, and it
                // becomes the draw step. The branch returns whatever modifierObserverNode.a
                // returns.
                val measureResultLambda = DispatchLambda(23, outline, closeLambda)
                modifierObserverNode.a(ProfileDispatchLambda(measureResultLambda, 29))
            }
            25 -> {
                val result = input as f8.a_2
                val launcher = (second as SplashActivity).updateLauncher
                val target = first as SplashViewModel
                // both required update options are always set, so this check never fails
                val setProperties = ((0 or 1) or 2).toByte()
                if (setProperties.toInt() != 3) {
                    val builder = StringBuilder()
                    if (setProperties.toInt() and 1 == 0) {
                        builder.append(" appUpdateType")
                    }
                    if (setProperties.toInt() and 2 == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                val resolution = result.b
                // result.c is set before launching, so the same resolution is launched at most
                // once.
                if (resolution != null && !result.c) {
                    result.c = true
                    launcher.launch(h.j_2(resolution.intentSender, null, 0, 0))
                }
                Unit
            }
            26 -> {
                val d = second as (Any?) -> Any?
                val firstDisp = first as ((Any?) -> Any?)?
                val token = input
                // The optional first callback runs before the required second one, and both
                // receive the same token.
                firstDisp?.invoke(token)
                d.invoke(token)
                Unit
            }
            27 -> {
                val messageBuilder = input as qf.n_2
                val listener = first as qf.o_2
                // Two separate ToDelegateObserver instances are registered: one on listener, and
                // one on the delegate taken from second.
                listener.b(ToDelegateObserver(messageBuilder, 17))
                val delegate = (second as rf.e_2).c()
                delegate.b(ToDelegateObserver(messageBuilder, 17))
                Unit
            }
            28 -> {
                val right = input as j1.q_2
                val left = second as j1.q_2
                // The input comes first in the chain and the captured value second.
                val merged = right.then(left)
                (first as I1.J_2).C0(merged)
                Unit
            }
            else -> {
                // Reached by every kind not matched above.
                val segment = input as io.sentry.android.replay.capture.l
                val receiver = first as io.sentry.android.replay.capture.f_2
                val bufferRef = receiver.w
                var nextSegment = bufferRef.removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
                var hub: io.sentry.D_2
                // send the buffered segments first, pausing between them
                while (true) {
                    // hub is re-read from receiver.t on each pass, so the segment below uses the
                    // latest value.
                    hub = receiver.t
                    if (nextSegment == null) {
                        break
                    }
                    io.sentry.android.replay.capture.j_2.a(nextSegment, hub)
                    nextSegment = bufferRef.removeFirstOrNull() as io.sentry.android.replay.capture.j_2?
                    Thread.sleep(100L)
                }
                // Only a j_2 segment is sent and timestamped. Any other input is dropped after the
                // buffer has been flushed.
                if (segment is io.sentry.android.replay.capture.j_2) {
                    io.sentry.android.replay.capture.j_2.a(segment, hub)
                    val onTimestamp = second as Function1<Date, Unit>
                    // The callback receives segment.a.l0 after the send call returns.
                    onTimestamp.invoke(segment.a.l0)
                }
                Unit
            }
        }
}
