/*
 * Dispatches a single one-argument callback to one of many unrelated actions chosen by kind, with
 * target carrying the receiver each action needs. The actions copy shadow and layer properties
 * into a graphics scope, print collection and map elements, filter navigation argument keys and
 * resolve back stack entries. Others feed view model state, deliver paging load states, draw with
 * an optional clip path and handle location updates. Branches cast it and target to the types they
 * expect, so a mismatched pairing fails with a ClassCastException at call time. Kinds 1, 2, 4 and
 * 5 return a computed value and the rest return Unit.
 */
package app.callbacks

import adapters.ListUpdateCallbackHolder
import android.location.Location
import android.os.Handler
import android.widget.TextView
import graphics.ShadowGraphicsLayerElement
import canvas.CanvasContext
import com.renlaro.app.androidcomponents.UpdateLocationViewModel
import com.renlaro.app.core.data.model.response.TransactionListResponse
import com.renlaro.app.features.authentication.AuthenticationActivity
import com.renlaro.app.features.authentication.AuthenticationViewModel
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.viewmodel.GigViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import androidx.lifecycle.viewModelScope
import app.media.GeoHelper
import kotlinx.coroutines.launch
import draw.DrawResult
import drawscope.DrawScopeHolder
import flow.EventHolder
import format.ByteFormatter
import graphics.AlignmentDefaults
import graphics.ShadowProps
import graphics.ShadowScope
import holders.HeaderBuilderHolder
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import layers.TrackingNode
import location2.LocationTracker
import navigation.BackStackEntry
import navigation.BackStackEntryFactory
import navigation.GeoFence
import navigation.LaunchOptions
import navigation.NavigatorHost
import navigation.QueryParam
import nodes.ContentSlot
import app.flow.LoadStateHolder
import app.flow.LoadStates
import app.flow.PagingSource2
import timber.log.Timber
import tracking.LocationEvent
import tracking.LocationTracker2

/**
 * One-argument callback shared by several call sites; [kind] selects the action that runs.
 */
class CallbackLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Secondary constructor for back stack resolution: options is not stored and kind is fixed at
     * 5.
     */
    constructor(host: NavigatorHost, options: LaunchOptions?) : this(host, 5)

    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope: ShadowScope = it as ShadowScope
                val other: ShadowGraphicsLayerElement = target as ShadowGraphicsLayerElement
                val elevation: Float = other.a
                // The elevation is scaled by the scope's density before it is set; e.g. 4 at
                // density 2.5 gives 10.
                scope.setShadowElevation(scope.getDensity() * elevation)
                scope.setShape(other.b)
                scope.setClip(other.c)
                scope.setAmbientShadowColor(other.d)
                scope.setSpotShadowColor(other.e)
                Unit
            }
            1 -> {
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString.
                if (it === target) {
                    "(this Collection)"
                } else {
                    it.toString()
                }
            }
            2 -> {
                // Key and value are each compared with target by identity, so an entry referring
                // to its own map prints as "(this Map)" instead of recursing; e.g. key "a" with
                // value 1 gives "a=1".
                val map: Map.Entry<Any?, Any?> = it as Map.Entry<Any?, Any?>
                "${if (map.key === target) {
                    "(this Map)"
                } else {
                    map.key.toString()
                } }=${if (map.value === target) {
                    "(this Map)"
                } else {
                    map.value.toString()
                } }"
            }
            3 -> {
                val scope: ShadowScope = it as ShadowScope
                val other: ShadowProps = target as ShadowProps
                scope.setScaleX(other.scaleX)
                scope.setScaleY(other.scaleY)
                scope.setAlpha(other.alpha)
                val value: Float = other.translationX
                // Fields with no setter call here are compared first and written directly, and
                // their bit is OR-ed into mutatedFields only when the value changes. E.g.
                // rotationX going from 0 to 45 adds 256, while an equal value leaves the mask
                // unchanged.
                if (scope.translationX != value) {
                    scope.mutatedFields = scope.mutatedFields or 8
                    scope.translationX = value
                }
                scope.setTranslationY(other.translationY)
                scope.setShadowElevation(other.shadowElevation)
                if (scope.rotationX != other.rotationX) {
                    scope.mutatedFields = scope.mutatedFields or 256
                    scope.rotationX = other.rotationX
                }
                if (scope.rotationY != other.rotationY) {
                    scope.mutatedFields = scope.mutatedFields or 512
                    scope.rotationY = other.rotationY
                }
                if (scope.rotationZ != other.rotationZ) {
                    scope.mutatedFields = scope.mutatedFields or 1024
                    scope.rotationZ = other.rotationZ
                }
                if (scope.cameraDistance != other.cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 2048
                    scope.cameraDistance = other.cameraDistance
                }
                scope.setTransformOrigin(other.transformOrigin)
                scope.setShape(other.shape)
                scope.setClip(other.clip)
                if (null != null) {
                    scope.mutatedFields = scope.mutatedFields or 131072
                }
                scope.setAmbientShadowColor(other.ambientShadowColor)
                scope.setSpotShadowColor(other.spotShadowColor)
                val strategy: Int = other.compositingStrategy
                // Compositing strategy and blend mode are compared through AlignmentDefaults
                // rather than with !=, and each adds its own bit, 32768 or 524288, only when they
                // differ.
                if (!AlignmentDefaults.sameCompositingStrategy(scope.compositingStrategy, strategy)) {
                    scope.mutatedFields = scope.mutatedFields or 32768
                    scope.compositingStrategy = strategy
                }
                val blendMode: Int = other.blendMode
                if (!AlignmentDefaults.sameBlendMode(scope.blendMode, blendMode)) {
                    scope.mutatedFields = scope.mutatedFields or 524288
                    scope.blendMode = blendMode
                }
                if (scope.renderEffect != other.renderEffect) {
                    scope.mutatedFields = scope.mutatedFields or 262144
                    scope.renderEffect = other.renderEffect
                }
                Unit
            }
            4 -> {
                // Returns true only when key is absent from the path arguments, from every query
                // parameter's argument names and from the fragment arguments; e.g. a key listed as
                // a path argument yields false.
                val key: String = it as String
                val geoFence: GeoFence = target as GeoFence
                val pathArgs = geoFence.pathArgs
                val collection: ArrayList<Any?> = ArrayList()
                // A query parameter may declare several argument names, so all of them are
                // flattened into one list before the check.
                for (element in (geoFence.queryArgs.value as Map<*, *>).values) {
                    collection.addAll((element as QueryParam).argumentNames)
                }
                !(pathArgs + collection + (geoFence.fragmentArgs.value as List<*>)).contains(key)
            }
            5 -> {
                val backStackEntry: BackStackEntry = it as BackStackEntry
                val destination = backStackEntry.destination
                var result: BackStackEntry? = null
                // Without a destination the result stays null.
                if (destination != null) {
                    backStackEntry.getArguments()
                    val host: NavigatorHost = target as NavigatorHost
                    // The lookup result decides the outcome. Null yields null and the same
                    // destination keeps the original entry. A different one yields a fresh entry
                    // with arguments it merged, plus the controller's context, host lifecycle
                    // state and view model.
                    val navigator = host.navigate(destination)
                    result = if (navigator == null) {
                        null
                    } else if (navigator != destination) {
                        val state = host.state()
                        val arguments = navigator.mergeArguments(backStackEntry.getArguments())
                        val controller = state.navController
                        val lifecycleState = controller.hostLifecycleState()
                        val viewModel = controller.viewModel
                        BackStackEntryFactory.create(controller.context, navigator, arguments, lifecycleState, viewModel)
                    } else {
                        backStackEntry
                    }
                }
                result
            }
            6 -> {
                (target as GigViewModel).selectedIndex.k((it as Number).toInt())
                Unit
            }
            7 -> {
                (target as TransactionViewModel).balance.k(it as TransactionListResponse)
                Unit
            }
            8 -> {
                (target as StringBuilder).append(ByteFormatter.format((it as Number).toByte()))
                Unit
            }
            9 -> {
                (target as Continuation<String>).resumeWith(Result.success(it as String))
                Unit
            }
            10 -> {
                val loadStates: LoadStates = it as LoadStates
                val loadStateHolder: LoadStateHolder = target as LoadStateHolder
                // When posting is off, listeners are called synchronously on the current thread in
                // list order.
                if (!(loadStateHolder.postToMainThread.value as Boolean)) {
                    for (listeners in loadStateHolder.listeners) {
                        listeners.invoke(loadStates)
                    }
                } else {
                    // Only the latest state is delivered once the posted runnable runs.
                    val handler: Handler = loadStateHolder.mainHandler.value as Handler
                    val debouncedLoadStatesRunnable = loadStateHolder.dispatchRunnable
                    // Removing any queued run before posting keeps at most one pending dispatch of
                    // this runnable.
                    handler.removeCallbacks(debouncedLoadStatesRunnable)
                    (debouncedLoadStatesRunnable.pendingState as AtomicReference<Any?>).set(loadStates)
                    handler.post(debouncedLoadStatesRunnable)
                }
                Unit
            }
            11 -> {
                ((target as HeaderBuilderHolder).state as EventHolder).setValue(null)
                Unit
            }
            12 -> {
                (target as PagingSource2).tracker.invalidate(false, null)
                Unit
            }
            13 -> {
                val loadStates2: LoadStates = it as LoadStates
                val listUpdateCallbackHolder: ListUpdateCallbackHolder = target as ListUpdateCallbackHolder
                // Only the append state is compared with the stored one, so other load states
                // never trigger list updates.
                val loadState = loadStates2.append
                if (listUpdateCallbackHolder.loadState != loadState) {
                    val previousShown: Boolean = ListUpdateCallbackHolder.displaysAsItem(listUpdateCallbackHolder.loadState)
                    val currentShown: Boolean = ListUpdateCallbackHolder.displaysAsItem(loadState)
                    val callback = listUpdateCallbackHolder.observable
                    // Transitions act on a single item at position 0: shown to hidden removes it,
                    // hidden to shown inserts it, shown to shown changes it, and hidden to hidden
                    // notifies nothing. The stored state is updated in every case.
                    when {
                        previousShown && !currentShown -> {
                            callback.notifyItemRangeRemoved(0, 1)
                        }
                        currentShown && !previousShown -> {
                            callback.notifyItemRangeInserted(0, 1)
                        }
                        previousShown && currentShown -> {
                            listUpdateCallbackHolder.notifyItemChanged(0)
                        }
                    }
                    listUpdateCallbackHolder.loadState = loadState
                }
                Unit
            }
            14 -> {
                val context: DrawScopeHolder = it as DrawScopeHolder
                val trackingNode: TrackingNode = target as TrackingNode
                val clipPath = trackingNode.clipPath
                // Content is drawn unclipped unless clipping is on, path clipping is selected and
                // a clip path exists.
                if (!trackingNode.clip || !trackingNode.usePathClip || clipPath == null) {
                    trackingNode.drawContent(context)
                } else {
                    val drawContext = context.drawContext()
                    val previousSize: Long = drawContext.size()
                    // The canvas is saved before the clip. The finally block passes the draw
                    // context and the size read beforehand to a helper even if drawContent throws.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transformHolder as DrawResult).content as CanvasContext).canvas().clipPath(clipPath, 1)
                        trackingNode.drawContent(context)
                    } finally {
                        kotlin.jvm.internal.k_2.t(drawContext, previousSize)
                    }
                }
                Unit
            }
            15 -> {
                Timber.i("GPS setting is enabled")
                // A missing onEnabled callback is skipped after the log line.
                val callback = (target as ContentSlot).onEnabled as (() -> Any?)?
                callback?.invoke()
                Unit
            }
            16 -> {
                val tracker: LocationTracker = target as LocationTracker
                val location: Location? = it as Location?
                if (location != null) {
                    tracker.updateLocation(location)
                }
                Unit
            }
            17 -> {
                val location: Location = it as Location
                Timber.d("Location lat: " + location.latitude + ", long: " + location.longitude)
                val viewModel: AuthenticationViewModel = (target as AuthenticationActivity).authViewModel
                // Country code resolution runs in the view model's scope, so it is cancelled with
                // the view model rather than with the activity.
                viewModel.viewModelScope.launch { GeoHelper.resolveCountryCode(viewModel.context, location.latitude, location.longitude) }
                Unit
            }
            18 -> {
                val event: LocationEvent = it as LocationEvent
                val tracker2: LocationTracker2 = target as LocationTracker2
                // The tracker handles the event before the optional onEvent listener sees it.
                tracker2.handle(event)
                val callback = tracker2.onEvent
                if (callback != null) {
                    (callback as (LocationEvent) -> Any?).invoke(event)
                }
                Unit
            }
            19 -> {
                var formattedText: String = it as String
                // Only the first character is upper-cased and the rest is kept as is; e.g. "hello
                // world" becomes "Hello world", while an empty string is set unchanged.
                if (formattedText.length > 0) {
                    val toUpperCase: Char = Character.toUpperCase(formattedText[0])
                    val rest: String = formattedText.substring(1)
                    formattedText = toUpperCase.toString() + rest
                }
                (target as TextView).text = formattedText
                Unit
            }
            else -> {
                // Any other kind, including negative values or values above 19, is treated as a
                // location update for the main activity.
                val location: Location = it as Location
                Timber.d("Location lat: " + location.latitude + ", long: " + location.longitude)
                ((target as ModernMainActivity).updateLocationViewModel.value as UpdateLocationViewModel).updateLocation(location)
                Unit
            }
        }
    }
}
