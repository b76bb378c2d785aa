/*
 * Builds one class that plays many unrelated callback roles, chosen by the integer type set in its
 * constructor: camera capture and session release, Sentry logging, debug metadata and envelopes,
 * Ktor/OkHttp call completion, Google Maps marker collections, lazy-list snapping and slot reuse,
 * measurement trigger retry, survey history formatting and JSON name encoding. Every constructor
 * fills type, primary and secondary, and each method casts primary and secondary to the types its
 * role expects. Calling a method on an instance built for another role fails at those casts. Only
 * onFailure branches on type itself; the other methods rely on the caller choosing the right
 * instance.
 */
package app.dispatch3

import io.ktor.client.plugins.HttpTimeout
import okhttp3.internal.connection.RealCall
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.util.concurrent.Executor
import com.google.android.gms.maps.GoogleMap
import io.ktor.client.request.HttpRequestData
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.lifecycle.F
import backfill.IndexBackfiller
import backfill.Scheduler
import bytes.ByteBuilder
import bytes.ByteSelector
import bytes.Bytes
import cameraimpl.CameraImpl
import cameraimpl.CameraStates
import cameraimpl.CaptureCallbackAdapter
import cameraimpl.CaptureSession
import camerastate.CameraStateValue
import checks.Require
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import app.data.result.Result
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.CompletedGig
import com.renlaro.app.core.data.model.response.SurveyHistoryResponse
import compat.HandlerHolder
import errors.ConnectTimeoutException
import errors.WrappedIOException
import flowviews.StateFlowView
import app.gig.CurrencyFormatter
import futures.ResultCallback
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import httpcall.canceled
import io.sentry.ILogger
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.internal.debugmeta.IDebugMetaLoader
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import jsonconfig.FieldFilter
import jsonconfig.FieldNamer
import jsonreflect.AccessorCache
import jsonwriter.JsonEscapes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import lazylayout.ItemContentFactory
import lazylayout.MeasuredItem
import lazylist.ItemInfo
import lazylist.ListLayoutInfo
import lazylist.ListScrollState
import listeners.RunnableListener
import mainthread.SetupRunnable
import mapcollections.MarkerCollection
import maps.AttachListener
import maps.EnabledFilter
import maps.MarkerEventListener
import maps.MarkerStateListener
import maps.ReadyListener
import markers.MapMarker
import measurement.Flags
import measurement.MeasurementFrontend
import measurement.MeasurementLogger
import measurement.MeasurementService
import measurement.RetryTask
import measurement.TriggerUri
import options.OptionBundle
import outcome.Success
import pending.TaskTracker
import queue.TimerId
import queue.WorkQueue
import registry.CameraStateRegistry
import repository.DoneCallback
import repository.SurveyRepository
import repository.getHistory
import request.timeoutConfig
import runnables.TaggedRunnable
import saveable.SaveScope
import saveable.StateSaver
import scatter.LinkedObjectSet
import scatter.ObjectIntCounter
import snapping.SnapDefaults
import snapping.SnapPosition
import snapping.SnapProvider
import subcompose.SlotIdSet
import subcompose.SlotReusePolicy
import timeout.Timeouts
import transport.DataCallback
import viewport.ViewportSizes
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Properties
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.sign

/**
 * Multipurpose handler; [type] selects which role the instance plays and how
 * [primary] and [secondary] are interpreted.
 */
class MultiplexHandler : DataCallback, StateSaver, ResponseCallback, Scheduler, ILogger, IDebugMetaLoader,
    OnCompleteListener<Any?>, ReadyListener, EnabledFilter, MarkerEventListener, MarkerStateListener,
    AttachListener, SnapProvider, ResultCallback, SlotReusePolicy {

    /**
     * Role selector; onFailure acts only for 16, and the other constructors store fixed codes such
     * as 2, 4, 5, 10 or 20 that the methods themselves never read.
     */
    @JvmField
    val type: Int

    /**
     * First role-specific slot; its runtime type depends on the constructor used, for example a
     * SentryOptions, a Context, a CameraCaptureSession or a MutableStateFlow.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(type: Int, primary: Any?, secondary: Any?) {
        // Stores the caller's values as given, with no checks, so the caller must pass objects
        // that match the methods it will later call.
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Wraps each value with a counter that is incremented on every call, so publishing the same
     * Boolean twice still yields a different pair and the StateFlow emits it instead of treating
     * it as an unchanged value.
     */
    fun publish(value: Boolean?) {
        val flow =
            this.primary as MutableStateFlow<Pair<Int, Boolean?>>

        // Starting from Int.MIN_VALUE, the first publish(true) stores (Int.MIN_VALUE + 1, true);
        // the counter wraps around only after 2^32 calls.
        val next = Pair(
            first = flow.value.first + 1,
            second = value
        )
        flow.value = next
    }

    /**
     * Forwards a repeating capture request to the wrapped session and returns the session's
     * result, so any CameraAccessException propagates to the caller.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(
        request: CaptureRequest,
        executor: Executor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        // Adapts the caller's callback and executor into one capture callback, and the handler
        // taken from the holder is passed alongside it.
        val wrapper = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession).setRepeatingRequest(
            request,
            wrapper,
            (secondary as HandlerHolder).handler as Handler?
        )
    }

    /**
     * Handles a failed trigger registration; only type 16 does anything, and every other type
     * returns silently.
     */
    override fun onFailure(error: Throwable) {
        when (type) {
            // Marks the trigger as no longer in flight before deciding whether to retry, so a
            // later registration is not blocked.
            16 -> {
                val frontend = secondary as MeasurementFrontend
                frontend.checkOnWorkerThread()
                frontend.triggerInFlight = false
                val service = frontend.service as MeasurementService
                // With the retry flag off, trigger state is reset and the error is logged, and no
                // retry is scheduled.
                if (!service.config.isEnabled(null, Flags.TRIGGER_RETRY)) {
                    frontend.resetTriggerState()
                    frontend.logger().error.log("registerTriggerAsync failed with throwable", error)
                } else {
                    // With retry on, the failed trigger is queued again in both branches below,
                    // whether or not a timer is scheduled.
                    frontend.pendingTriggers().add(primary as TriggerUri)
                    // Backoff cap: the delay doubles 1, 2, 4 … 64 seconds; once it exceeds 64 it
                    // is reset to 1 and this failure schedules no retry.
                    if (frontend.retryDelaySeconds > 64) {
                        frontend.retryDelaySeconds = 1
                        val logger = frontend.logger()
                        val appId = MeasurementLogger.safeArg(service.appIdentity().appId())
                        val throwable = MeasurementLogger.safeArg(error.toString())
                        logger.warn.log(
                            "registerTriggerAsync failed. May try later. App ID, throwable",
                            appId,
                            throwable
                        )
                    } else {
                        val logger = frontend.logger()
                        val appId = MeasurementLogger.safeArg(service.appIdentity().appId())
                        val delay = MeasurementLogger.safeArg(frontend.retryDelaySeconds.toString())
                        val throwable = MeasurementLogger.safeArg(error.toString())
                        logger.warn.log(
                            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                            appId,
                            delay,
                            throwable
                        )
                        // Only one RetryTask is created per frontend and reused for later
                        // schedules.
                        val delaySeconds = frontend.retryDelaySeconds
                        if (frontend.retryTask == null) {
                            frontend.retryTask = RetryTask(frontend, service, 0)
                        }
                        // Seconds become milliseconds; with a delay of 8 the task is scheduled for
                        // 8000 ms.
                        frontend.retryTask.schedule((delaySeconds * 1000).toLong())
                        // Doubles the delay for the next failure, so 8 becomes 16 and 64 becomes
                        // 128, which the cap check above then resets.
                        frontend.retryDelaySeconds = frontend.retryDelaySeconds shl 1
                    }
                }
                return
            }
            else -> return
        }
    }

    /**
     * Finds the marker's collection in the marker-to-collection map and forwards the attach event
     * to that collection's listener if both exist.
     */
    override fun onAttached(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
        if (collection != null) {
            val listener = collection.attachListener
            if (listener != null) {
                listener.onAttached(marker)
            }
        }
    }

    /**
     * Recounts from zero on every call, walking the retained slots in link order and keeping at
     * most 7 slots per content type, so an eighth slot of a type is removed from slotIds.
     */
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        val countPerType = secondary as ObjectIntCounter
        countPerType.clear()
        val set = slotIds.backing as LinkedObjectSet
        val elements = set.elements
        val links = set.links
        var next: Int
        var index = set.head
        // Walks the linked entries; at most 7 slots of each content type are kept.
        while (index != Int.MAX_VALUE) {
            // The next index is stored in bits 31 to 61 of the link word; Int.MAX_VALUE as an
            // index ends the walk.
            next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as ItemContentFactory).getContentType(slotId)
            val keyIndex = countPerType.findKeyIndex(contentType)
            var count = if (keyIndex >= 0) countPerType.values[keyIndex] else 0
            // A type already counted 7 times has this slot dropped and its count stays at 7;
            // otherwise the count rises by one.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                countPerType.put(count, contentType)
            }
            index = next
        }
    }

    /**
     * Returns false when the marker has no collection or the collection has no filter, so only
     * markers whose filter accepts them count as enabled.
     */
    override fun isEnabledFor(marker: MapMarker): Boolean {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
        if (collection != null) {
            val filter = collection.enabledFilter
            if (filter != null) {
                return filter.isEnabledFor(marker)
            }
        }
        return false
    }

    /**
     * Resumes the waiting coroutine with the response unless the call was canceled, in which case
     * the response is dropped.
     */
    override fun onCallResponse(call: HttpCall, response: HttpResponse) {
        if (!(call as RealCall).canceled) {
            (secondary as CancellableContinuation<HttpResponse>).resume(response)
        }
    }

    /**
     * Returns the decay offset shortened by the average visible item size while keeping its sign;
     * for a decayOffset of -500 and visible items of size 100 and 200, the average is 150 and the
     * result is -350.
     */
    override fun computeScrollDelta(velocity: Float, decayOffset: Float): Float {
        val distance = abs(decayOffset)
        val layoutInfo = (primary as ListScrollState).layoutInfo()
        val empty = (layoutInfo.visibleItems as List<*>).isEmpty()
        var averageSize = 0
        if (!empty) {
            val items = layoutInfo.visibleItems
            val size = (items as List<*>).size
            for (item in items as Iterable<ItemInfo>) {
                averageSize += item.size
            }
            // Integer division; with no visible items the average stays 0 and the full offset is
            // returned.
            averageSize /= size
        }
        // When the decay distance is smaller than one average item, the delta is clamped to 0
        // instead of reversing direction.
        val approach = (distance - averageSize).coerceAtLeast(0.0f)
        return sign(decayOffset) * approach
    }

    /**
     * Forwards to the wrapped logger only when one is present and the level passes isEnabled,
     * which reads the stored SentryOptions.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    override fun onRemoved(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
    }

    /**
     * Treats two items as the same when their content types are equal, regardless of the items
     * themselves.
     */
    override fun areItemsEqual(first: Any?, second: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.getContentType(first) == factory.getContentType(second)
    }

    /**
     * Delegates saving to the stored two-argument function, passing the scope and value through
     * unchanged.
     */
    override fun invokeBlock(scope: SaveScope, value: Any?): Any? {
        return (primary as Function2<SaveScope, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Picks the snap distance: for each scrollable visible item, distance is its offset minus the
     * snap position, keeping the closest non-positive one as backwardOffset and the closest
     * non-negative one as forwardOffset.
     */
    override fun computeOffset(velocity: Float): Float {
        val listState = primary as ListScrollState
        val items = listState.layoutInfo().visibleItems
        val size = (items as Collection<*>).size
        var index = 0
        var forwardOffset = Float.POSITIVE_INFINITY
        var backwardOffset = Float.NEGATIVE_INFINITY
        while (index < size) {
            val item = (items as List<*>)[index] as ItemInfo
            val measured = if (item is MeasuredItem) item else null
            // Items that are not MeasuredItem are always considered; a MeasuredItem is skipped
            // only when it reports itself non-scrollable.
            if (measured == null || !measured.isNonScrollable()) {
                val viewportSize = ViewportSizes.mainAxisSize(listState.layoutInfo())
                val startOffset = -listState.layoutInfo().viewportStartOffset
                val endPadding = listState.layoutInfo().afterContentPadding
                val itemSize = item.size
                val itemOffset = item.offset
                // For item distances of -30, 40 and 120, backwardOffset ends as -30 and
                // forwardOffset as 40; a distance of exactly 0 sets both.
                val distance = itemOffset.toFloat() -
                    (secondary as SnapPosition).position(viewportSize, itemSize, startOffset, endPadding)
                if (distance <= 0.0f && distance > backwardOffset) {
                    backwardOffset = distance
                }
                if (distance >= 0.0f && distance < forwardOffset) {
                    forwardOffset = distance
                }
            }
            index++
        }
        // The velocity threshold is converted from dp to pixels with the current layout density
        // before the comparison.
        val density = (listState.layoutInfoState.value as ListLayoutInfo).density
        // 0: too slow to pick a direction, 1: forward, 2: backward
        val direction = if (abs(velocity) < density.toPx(SnapDefaults.MIN_VELOCITY)) {
            0
        } else if (velocity > 0.0f) {
            1
        } else {
            2
        }
        // The helper check on direction selects the outcome: for the slow case the offset with the
        // smaller absolute value wins (ties go forward), for forward flings forwardOffset is used,
        // for backward ones backwardOffset stays, and any other case gives 0; in the example above
        // the slow case returns -30.
        if (com.bumptech.glide.e_2.m(direction, 0)) {
            if (abs(forwardOffset) <= abs(backwardOffset)) {
                backwardOffset = forwardOffset
            }
        } else if (!com.bumptech.glide.e_2.m(direction, 1)) {
            if (!com.bumptech.glide.e_2.m(direction, 2)) {
                backwardOffset = 0.0f
            }
        } else {
            backwardOffset = forwardOffset
        }
        // An offset still infinite means no item lay on that side, so the method returns 0 rather
        // than an unbounded scroll.
        return if (backwardOffset != Float.POSITIVE_INFINITY && backwardOffset != Float.NEGATIVE_INFINITY) {
            backwardOffset
        } else {
            0.0f
        }
    }

    /**
     * Sends the string as the body of a POST through the stored transport and writes the request
     * immediately after attaching both listeners.
     */
    override fun postRequest(value: Any?) {
        val data = value as String
        val transport = primary as XhrTransport
        val options = OptionBundle(6)
        options.method = "POST"
        options.data = data
        val request = transport.request(options)
        // Success is reported to the stored DoneCallback; errors go to a listener bound to the
        // transport instead.
        request.on("success", RunnableListener(secondary as DoneCallback, 2))
        request.on("error", TransportListener(transport, 2))
        request.write()
    }

    override fun onPaused(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
    }

    /**
     * Loads the debug-meta properties asset into a single-element list; the stream is closed by
     * use whether loading succeeds or throws.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = secondary as ILogger
        val assets = (primary as Context).assets
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use {
                val properties = Properties()
                properties.load(it)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            // A missing file is logged at INFO only, while read errors and malformed content are
            // logged at ERROR.
            logger.log(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }

        // Reached only after one of the caught failures, so null means the properties could not be
        // loaded.
        return null
    }

    /**
     * Same map lookup as onAttached, forwarding the ready event to the collection's ready listener
     * when both exist.
     */
    override fun onReady(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
        if (collection != null) {
            val listener = collection.readyListener
            if (listener != null) {
                listener.onReady(marker)
            }
        }
    }

    /**
     * Drops the finished completion source from the tracker's pending set, under the tracker's
     * lock so concurrent adds and removals stay consistent.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as TaskTracker
        val source = secondary as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    /**
     * Runs when a capture session finishes releasing: removes it from the camera's released set,
     * then closes the device when the camera state calls for it and no released sessions remain.
     */
    override fun onSuccess(result: Any?) {
        (secondary as CameraImpl).releasedSessions.remove(primary as CaptureSession)
        val state = CameraStates.ordinalOf((secondary as CameraImpl).state)
        // State ordinals 1 and 4 go straight to the close check without logging.
        if (state != 1 && state != 4) {
            // Ordinal 5, or 6 with a non-zero error code, logs that a reopen is needed and
            // continues; every other state returns and leaves the device open.
            if (state != 5 && (state != 6 || (secondary as CameraImpl).errorCode == 0)) {
                return
            }
            (secondary as CameraImpl).debugLog(
                "Camera reopen required. Checking if the current camera can be closed safely.",
                null
            )
        }
        // The device is closed only after the last released session is gone, and the field is
        // cleared so it is not closed twice.
        if ((secondary as CameraImpl).releasedSessions.isEmpty()) {
            val camera = secondary as CameraImpl
            if (camera.device != null) {
                camera.debugLog("closing camera", null)
                (secondary as CameraImpl).device.close()

                (secondary as CameraImpl).device = null
            }
        }
    }

    override fun onResumed(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    override fun onClosed(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
    }

    override fun onDetached(marker: MapMarker) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
    }

    /**
     * Schedules the backfill runnable once on the work queue under the index-backfill timer after
     * the initial delay.
     */
    override fun start() {
        val delay = IndexBackfiller.INITIAL_DELAY_MS
        val timerId = TimerId.INDEX_BACKFILL
        val task = TaggedRunnable(this, 21)
        (primary as WorkQueue).enqueueAfterDelay(timerId, delay, task)
    }

    /**
     * Null levels are never enabled; otherwise debug mode must be on and the level at or above the
     * diagnostic level, so with WARNING configured ERROR passes and INFO is suppressed.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Translates an I/O failure into the exception the suspended caller receives, unless the
     * continuation was already cancelled, in which case nothing is resumed.
     */
    override fun handleFailure(call: HttpCall, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as CancellableContinuation<HttpResponse>
        if (continuation.isCancelled) {
            return
        }
        // A wrapped exception is unwrapped to its cause when it has one; other IOException types
        // pass through unchanged.
        if (e is WrappedIOException) {
            val cause = e.cause

            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message

            val request = primary as HttpRequestData

            // Socket timeouts whose message mentions "connect" (ignoring case) are treated as
            // connect timeouts; all others, including those with no message, become socket timeout
            // errors built for the request.
            if (message == null || !message.contains("connect", true)) {
                error = Timeouts.socketTimeoutException(request, e)
            } else {
                // Reports the configured connect timeout in the message, or "unknown" when the
                // request carries no timeout configuration or no value.
                val connectTimeout = (request.timeoutConfig() as HttpTimeout.HttpTimeoutCapabilityConfiguration?)?.connectTimeoutMillis ?: "unknown"
                error = ConnectTimeoutException(
                    "Connect timeout has expired [url=${request.url}, connect_timeout=$connectTimeout ms]",
                    e
                )
            }
        }
        continuation.resumeWithException(error)
    }

    /**
     * Same wrapping as setRepeatingRequest, but submits the whole list as one burst.
     */
    fun captureBurst(
        list: ArrayList<CaptureRequest>,
        executor: Executor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        val wrapper = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession).captureBurst(
            list,
            wrapper,
            (secondary as HandlerHolder).handler as Handler?
        )
    }

    /**
     * Fetches one page of history and rewrites each gig's status into display text; a non-success
     * result is returned unchanged.
     */
    suspend fun fetchSurveyHistory(page: Int, query: String): Result<SurveyHistoryResponse> {
        val result = (secondary as SurveyRepository).getHistory(page, query)

        // Success data is assumed to be a SurveyHistoryResponse; the !! throws if it is null.
        if (result is Success) {
            val response = result.data!! as SurveyHistoryResponse
            val list = ArrayList<CompletedGig>()
            val gigs = response.data.toMutableList()
            val size = gigs.size
            for (index in 0 until size) {
                val gig = gigs[index]
                // A gig without a response, or with a null status, falls into the final branch.
                val status = gig.response?.status

                // "pending" maps to the pending text, and "approved" to a plain success text for
                // no-payout tasks or to the earned template filled with the formatted reward.
                val displayStatus = if (status == "pending") {
                    (primary as Context).getString(R.string.status_pending)
                } else if (status == "approved") {
                    // The reward defaults to 0.0 when missing before it is formatted.
                    if (gig.surveyTask.isNoPayout()) {
                        (primary as Context).getString(R.string.success)
                    } else {
                        val reward = CurrencyFormatter.formatWithConversion(
                            gig.surveyTask.reward?.toDouble() ?: 0.0,
                            false,
                            true
                        )
                        val template = (primary as Context).getString(R.string.status_completed_earned)
                        String.format(template, reward)
                    }
                } else {
                    // Any other status shows the response's own message, falling back to the
                    // rejected text when that message is null or empty.
                    gig.response?.message.orEmpty().let {
                        it.ifEmpty {
                            (primary as Context).getString(R.string.status_rejected)
                        }
                    }
                }

                // Replaces the gig with a copy carrying the new status; a gig with no response
                // keeps a null response.
                gigs[index] = gig.copy(response = gig.response?.copy(status = displayStatus))
            }
            list.addAll(gigs)
            return Success(response.copy(list))
        }
        // Errors and other non-success results reach the caller untouched.
        return result
    }

    /**
     * Removes the marker only if its collection actually held it, then deletes it from the
     * manager's lookup map and from the map itself.
     */
    fun removeMarker(marker: Any?) {
        val collection = (secondary as HashMap<Any?, Any?>)[marker] as MarkerCollection?
        if (collection != null && collection.markers.remove(marker)) {
            (collection.manager.secondary as HashMap<Any?, Any?>).remove(marker)
            val mapMarker = marker as MapMarker
            // A RemoteException from the map delegate is rethrown unchecked as
            // RuntimeRemoteException.
            try {
                mapMarker.delegate.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    private fun discardFailure(error: Throwable) {}

    /**
     * Takes secondary before primary in its parameter list; the flag is ignored.
     */
    constructor(type: Int, secondary: Any?, primary: Any?, flag: Boolean) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Survey history role: the context resolves display strings and the repository supplies pages.
     */
    constructor(repository: SurveyRepository?, context: Context) {
        type = 10
        primary = context
        secondary = repository
    }

    /**
     * Sentry logging role; options must be non-null, while a null logger just makes every log call
     * a no-op.
     */
    constructor(options: SentryOptions?, logger: ILogger?) {
        type = 4
        Require.nonNull(options, "SentryOptions is required.")
        primary = options
        secondary = logger
    }

    /**
     * Publishing role: the StateFlow holds a (counter, value) pair starting at Int.MIN_VALUE, and
     * secondary is a view over that flow.
     */
    constructor() {
        type = 15
        val flow = MutableStateFlow(Pair<Int, Boolean?>(Int.MIN_VALUE, null))
        primary = flow
        secondary = StateFlowView(flow, 2)
    }

    /**
     * Debug-meta role; uses the application context when available so the handler holds no
     * shorter-lived context.
     */
    constructor(context: Context, logger: ILogger?) {
        type = 6
        primary = context.applicationContext ?: context
        secondary = logger
    }

    /**
     * HTTP role: request data feeds timeout error messages and the continuation receives the
     * response or error.
     */
    constructor(requestData: HttpRequestData, continuation: CancellableContinuation<HttpResponse>?) {
        type = 2
        primary = requestData
        secondary = continuation
    }

    /**
     * Envelope role; both header and items must be non-null and are checked before each is stored.
     */
    constructor(header: SentryEnvelopeHeader?, collection: Collection<SentryEnvelopeItem?>?) {
        this.type = 5
        Require.nonNull(header, "SentryEnvelopeHeader is required.")
        this.primary = header
        Require.nonNull(collection, "SentryEnvelope items are required.")
        this.secondary = collection
    }

    /**
     * Capture role: secondary supplies the handler passed to every capture call.
     */
    constructor(session: CameraCaptureSession, handlerHolder: HandlerHolder?) {
        type = 19
        primary = session
        secondary = handlerHolder
    }

    /**
     * Camera state role: secondary is a fresh holder given an initial CameraStateValue(5, null)
     * here.
     */
    constructor(registry: CameraStateRegistry?) {
        type = 18
        primary = registry
        val states = F<Any?>()
        secondary = states
        states.k(CameraStateValue(5, null))
    }

    /**
     * Bundles the namer and filter with a new accessor cache into one options object kept in
     * secondary.
     */
    constructor(constructors: com.google.gson.internal.e_2?, namer: FieldNamer?, filter: FieldFilter?) {
        type = 9
        val options = OptionBundle(namer, filter, AccessorCache())
        primary = constructors
        secondary = options
    }

    /**
     * Map role: secondary starts as an empty marker-to-collection map that the marker callbacks
     * and removeMarker read.
     */
    constructor(map: GoogleMap?) {
        type = 13
        HashMap<Any?, Any?>()
        secondary = HashMap<Any?, Any?>()
        primary = map
        // Setup is posted to the main looper, so it runs after construction returns, even when
        // built on the main thread.
        Handler(Looper.getMainLooper()).post(SetupRunnable(this, 3))
    }

    /**
     * Builds an envelope with a new header from the event id and SDK version, and a one-item list.
     */
    constructor(eventId: SentryId?, sdkVersion: SdkVersion?, item: SentryEnvelopeItem?) {
        type = 5
        primary = SentryEnvelopeHeader(eventId, sdkVersion, null)
        val items = ArrayList<SentryEnvelopeItem?>(1)
        items.add(item)
        secondary = items
    }

    /**
     * Slot reuse role: the counter is reused and cleared on each getSlotsToRetain call.
     */
    constructor(factory: ItemContentFactory?) {
        type = 20
        primary = factory
        secondary = ObjectIntCounter()
    }

    companion object {
        /** Encodes each name as a quoted, escaped JSON string and keeps both forms. */
        @JvmStatic
        fun onCharFallbackCheck(vararg names: String): MultiplexHandler {
            // Each name is built in the shared buffer and then read out, so the buffer is empty
            // again before the next name.
            try {
                val encoded = arrayOfNulls<Bytes>(names.size)
                val buffer = ByteBuilder()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // Writes the opening quote.
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        var replacement: String?
                        if (ch < '\u0080') {
                            // Characters below 0x80 are escaped only when the replacement table
                            // has an entry for them; others are copied as part of the current run.
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            // Above 0x80 only U+2028 and U+2029 are escaped, and every other
                            // character is copied unchanged.
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the unescaped run before the replacement; for "ab" with no table
                        // entries nothing is flushed here and the whole range 0..2 is written
                        // after the loop.
                        if (last < j) {
                            buffer.writeRange(last, j, name)
                        }
                        buffer.writeString(replacement)
                        last = j + 1
                    }
                    // Writes whatever tail remains after the last escape.
                    if (last < length) {
                        buffer.writeRange(last, length, name)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[i] = buffer.readBytes(buffer.size)
                }
                // Keeps a copy of the names next to the selector built from their encoded forms,
                // so later changes to the caller's array do not affect them.
                return MultiplexHandler(21, names.clone(), ByteSelector.of(encoded))
            } catch (e: IOException) {
                // An IOException from the buffer is treated as impossible and rethrown as an
                // AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
