/*
 * Runs one of many small, unrelated actions when run() is called, choosing it by kind. The three
 * constructor values are stored untyped and cast inside the chosen branch, so each kind expects
 * its own fixed types for target, payload and extra and fails with ClassCastException on any
 * mismatch. The branches cover request and response completion, action modes, metric messages,
 * task chaining, personalization logging, video encoder and surface handling, callback delivery
 * for calls, animations, and local mutation and target bookkeeping. The secondary constructor
 * always yields kind 19, an error report.
 */
package app.dispatch2

import com.facebook.FacebookException
import actionmode.ActionModeCallbackWrapper
import actionmode.ActionModeHolder
import actionmode.ActionModeSession
import actionmode.ActionModeSource
import analytics.AnalyticsLogger
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import app.core.RecorderController
import app.dispatch.Logger2
import app.dispatch.SurfaceRequest
import app.dispatch5.DispatchingWrapper
import app.drawable.EmojiLoader
import app.survey.question.ListenerRunnable
import app.ui.TranslateTask
import app.util.dispatch.TaggedHandler
import app.vision.util.TaggedHolder
import auth.RequestHandler
import auth.RequestPayload
import auth.ResponseHandler
import batch.MutationTask
import clock.SystemClock2
import codec.EncoderOwner
import codec.EncoderRunnable
import codec.EncoderSubtype
import codec.ErrorListener
import codec.ExecutorTask
import codec.ListenerRegistry
import codec.VideoEncoder
import com.bumptech.glide.d_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.SessionManager
import concurrency.DatabaseHolder
import concurrency.TaskContinuation
import config.PersonalizationManager
import emoji.FontCallbackHolder
import emoji.FontProvider
import emoji.FontResultCallback
import enums.StringUtils
import errors.ApiException
import executors.ExecutorSource
import fonts.FontProviderLoader
import futures.FailedFuture
import futures.FutureListener
import futures.Futures
import http.Callback
import http.HttpCall
import http.HttpResponse
import inject.AnalyticsSupplier
import io.sentry.internal.debugmeta.c_2
import io.sentry.j1_2
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import listenable.FutureResult
import listeners.SurfaceListener
import loading.EmojiLoadListener
import local.ListenState
import local.ListenType
import local.LocalStore
import local.TargetData
import local.WriteResult
import media.CameraConfig
import media.EncoderSessionInfo
import media.EntryKey
import model.MutationItem
import preconditions.Assertions
import preview.SurfaceViewOwner
import proto.ApplicationProcessState
import proto.PerfMetric
import proto.ProtoEntry
import proto.ProtoItem
import proto.ProtoMessage
import quirks.QuirkRegistry
import recorder.RecorderState
import results.ErrorResult
import sdk.ServiceException
import session.SessionCallback
import states.StateNames
import support.ArmConfig
import support.EncoderTask
import sync.EventHandler
import sync.MutationQueue
import sync.TargetDataSource
import threads.MainThreadLooper
import concurrency.TimestampValue
import transitions.AnimationFragment
import transitions.AnimationInfo
import transitions.AnimationItem
import transitions.ViewStateApplier
import transport.Notifier
import video.EncoderFactory
import video.SessionCompleter
import video.SurfaceUpdate
import video.VideoEncoderHolder

/**
 * Nothing checks target, payload or extra against kind when the object is built. Their types are
 * fixed only by the branch that casts them, so a wrong pairing fails inside run rather than at
 * construction.
 */
class WalletFragment(val target: Any?, val payload: Any?, val extra: Any?, val kind: Int) : Runnable {

    // The code argument is not kept; this always builds the error-report task.
    constructor(listener: ErrorListener, code: Int, message: String?, error: Throwable?) :
        this(listener, message, error, 19)

    /**
     * Any kind outside 0 to 28, negative values included, falls into the else branch and is
     * treated as a local-store target allocation.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The previous value, when present, is handed to i before the new value goes to f,
                // so the two calls always keep that order.
                val observer = (target as TaggedHandler).liveData as androidx.lifecycle.F
                @Suppress("UNCHECKED_CAST")
                val previous = payload as ResultValue<Unit>?
                if (previous != null) {
                    observer.i(previous)
                }
                @Suppress("UNCHECKED_CAST")
                observer.f(extra as ResultValue<Unit>)
            }

            1 -> {
                val handler = target as RequestHandler
                val request = payload as RequestPayload
                val bundle = extra as Bundle?
                try {
                    // If processExtras or finish throws FacebookException, finish is then called
                    // with a null bundle and the exception. Other exception types are not caught
                    // and propagate out of run.
                    handler.processExtras(request, bundle)
                    handler.finish(request, bundle, null)
                } catch (e: FacebookException) {
                    handler.finish(request, null, e)
                }
            }

            2 -> {
                val handler = target as ResponseHandler
                val request = payload as RequestPayload
                val data = extra as Bundle?
                try {
                    // A FacebookException from either call skips to the error path. The
                    // ServiceException clause passes the error type, the message and the numeric
                    // code, turned into a string, to handleError. A plain FacebookException passes
                    // only its message, with type and code null.
                    handler.checkExtras(request, data)
                    handler.handleSuccess(request, data)
                } catch (ex: ServiceException) {
                    val error = ex.requestError
                    handler.handleError(request, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (ex: FacebookException) {
                    handler.handleError(request, null, ex.message, null)
                }
            }

            3 -> {
                val host = target as ActionModeHolder
                // The returned mode is stored even when it is null, which overwrites any earlier
                // reference the holder kept.
                val mode = host.view.startActionMode(
                    ActionModeCallbackWrapper(payload as ActionModeSource),
                    ActionMode.TYPE_FLOATING
                )
                host.actionMode = mode
                // startActionMode returns null when no mode was started, so the session is closed
                // here instead of being left open.
                if (mode == null) {
                    (extra as ActionModeSession).close()
                }
            }

            4 -> {
                val session = extra as SessionCallback
                SessionManager.d(target as SessionManager, payload as Context, session)
            }

            5 -> {
                val sender = target as Notifier
                // Kinds 5, 6 and 7 differ only in which field of the message is filled: item,
                // metric or entry. copyOnWrite comes first so that the builder's instance is a
                // private mutable copy before the static setter writes into it.
                val builder = ProtoMessage.newBuilder()
                builder.copyOnWrite()
                ProtoMessage.setItem(builder.instance as ProtoMessage, payload as ProtoItem)
                // The process state in extra is passed to dispatch alongside the builder and is
                // not written into the message here.
                sender.dispatch(builder, extra as ApplicationProcessState)
            }

            6 -> {
                val sender = target as Notifier
                val builder = ProtoMessage.newBuilder()
                builder.copyOnWrite()
                ProtoMessage.setMetric(builder.instance as ProtoMessage, payload as PerfMetric)
                sender.dispatch(builder, extra as ApplicationProcessState)
            }

            7 -> {
                val sender = target as Notifier
                val builder = ProtoMessage.newBuilder()
                builder.copyOnWrite()
                ProtoMessage.setEntry(builder.instance as ProtoMessage, payload as ProtoEntry)
                sender.dispatch(builder, extra as ApplicationProcessState)
            }

            8 -> {
                val creator = target as TranslateTask
                val executor = payload as Executor
                @Suppress("UNCHECKED_CAST")
                val source = extra as TaskCompletionSource<Void>
                try {
                    @Suppress("UNCHECKED_CAST")
                    val task = creator.call() as Task<Void>
                    task.continueWith(executor, TaskContinuation(2, source))
                } catch (ex: Exception) {
                    source.setException(ex)
                }
            }

            9 -> {
                // Kinds 9 and 11 share a shape. A flag on target picks payload when closed or
                // released and extra otherwise, so exactly one runnable runs per call, on the
                // thread executing run.
                val config = target as CameraConfig
                if (config.isClosed) (payload as Runnable).run() else (extra as Runnable).run()
            }

            // The key and map entry pass straight through. extra must be a MutableMap.MutableEntry
            // or the cast fails.
            10 -> {
                (target as TaggedHolder).linkConsumer(payload as EntryKey, extra as MutableMap.MutableEntry<*, *>)
            }

            11 -> {
                val state = target as RecorderState
                if (state.isReleased) (payload as Runnable).run() else (extra as Runnable).run()
            }

            12 -> {
                val manager = target as PersonalizationManager
                val key = payload as String
                val config = extra as ArmConfig
                val dispatcher = manager.dispatcher
                // Nothing is logged when no analytics provider is available, or when either JSON
                // object is empty; length() >= 1 is the non-empty test.
                val analytics = (dispatcher.analyticsSupplier as AnalyticsSupplier).get() as AnalyticsProvider?
                if (analytics != null &&
                    config.personalizationMetadata.length() >= 1 &&
                    config.configValues.length() >= 1
                ) {
                    // Only keys present in the metadata lead to an event. A missing choice or a
                    // blank choiceId ends the branch without logging.
                    val choice = config.personalizationMetadata.optJSONObject(key)
                    if (choice != null) {
                        val choiceId = choice.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            val lock = dispatcher.assignments as MutableMap<Any?, Any?>
                            // The assignments map is both the record and the lock. The compare and
                            // the put happen under one lock, so concurrent runs for the same key
                            // and choice log at most once. Example: if "k" already maps to "c1"
                            // and choiceId is "c1", return leaves run entirely; if it maps to
                            // "c0", it is replaced by "c1" and both events are sent.
                            synchronized(lock) {
                                if (choiceId == lock[key]) return
                                lock.put(key, choiceId)
                            }
                            val params = Bundle()
                            params.putString("arm_key", key)
                            params.putString("arm_value", config.configValues.optString(key))
                            params.putString("personalization_id", choice.optString("personalizationId"))
                            // armIndex falls back to -1 when the choice has no such field.
                            params.putInt("arm_index", choice.optInt("armIndex", -1))
                            params.putString("group", choice.optString("group"))
                            val logger = analytics as AnalyticsLogger
                            // Two events are sent in order: first the assignment details, then one
                            // that carries only the choice id under _fpid.
                            logger.logEvent("fp", "personalization_assignment", params)
                            val idParams = Bundle()
                            idParams.putString("_fpid", choiceId)
                            logger.logEvent("fp", "_fpc", idParams)
                        }
                    }
                }
            }

            13 -> {
                val encoder = target as VideoEncoderHolder
                // A previous request that was never serviced is cancelled before it is replaced,
                // so it is not left pending. A serviced one is simply dropped from the holder.
                if (encoder.surfaceRequest != null && !encoder.surfaceRequest.isServiced()) {
                    encoder.surfaceRequest.cancel()
                }
                encoder.surfaceRequest = payload as SurfaceRequest
                encoder.surfaceHolder = extra as SurfaceHolder
                // configure reads the freshly stored fields back, so it receives the same values
                // the holder now keeps.
                encoder.configure(encoder.surfaceRequest, encoder.surfaceHolder, true)
            }

            14 -> {
                val controller = target as RecorderController
                val request = payload as SurfaceRequest
                val gate = controller.recorder as VideoEncoderHolder
                // A session already bound to this request (or a serviced request) is left alone.
                val alreadyActive = if (request.isServiced()) true else {
                    val session = gate.encoderSession
                    // StringUtils.ordinal maps the session state to 0..4. States 1 and 3 count as
                    // active only when the session already holds this very request, compared by
                    // identity and not equals. States 0, 2 and 4 never count, and any other
                    // ordinal throws. Example: ordinal 3 holding a different request gives false,
                    // so a new session is built.
                    when (StringUtils.ordinal(session.state)) {
                        0 -> false
                        1 -> session.surfaceRequest === request
                        2 -> false
                        3 -> session.surfaceRequest === request
                        4 -> false
                        else -> throw IllegalStateException(
                            "State ${StateNames.describe(session.state)} is not handled"
                        )
                    }
                }
                if (alreadyActive) {
                    Logger2.warn(
                        "Recorder",
                        "Ignore the SurfaceRequest $request isServiced: ${request.isServiced()} VideoEncoderSession: ${gate.encoderSession} has been configured with a persistent in-progress recording."
                    )
                } else {
                    // A fresh session is always created on this path and replaces
                    // gate.encoderSession below, whatever its future later yields.
                    val newSession = EncoderSessionInfo(gate.encoderProvider, gate.sequentialExecutor, gate.executor)
                    val factory = VideoEncoderHolder.getEncoderFactory(gate.encoderSettings) as EncoderFactory
                    val config = gate.encoderConfig
                    val future: FutureResult<*> =
                        if (StringUtils.ordinal(newSession.state) == 0) {
                            newSession.state = 2
                            newSession.surfaceRequest = request
                            Logger2.debug("VideoEncoderSession", "Create VideoEncoderSession: $newSession")
                            newSession.readyFuture = d_2.t(
                                SessionCompleter(newSession, 0)
                            )
                            newSession.releasedFuture = d_2.t(
                                SessionCompleter(newSession, 1)
                            )
                            val inner = d_2.t(
                                EncoderTask(
                                    newSession,
                                    request,
                                    extra as SurfaceHolder,
                                    config,
                                    factory
                                )
                            )
                            // The listener on inner runs on the session's sequential executor and
                            // receives a kind-27 DispatchingWrapper around the new session.
                            inner.addListener(
                                FutureListener(
                                    0,
                                    inner,
                                    DispatchingWrapper(newSession, 27)
                                ),
                                newSession.sequentialExecutor as ExecutorSource
                            )
                            Futures.wrap(inner)
                        } else {
                            val msg = "configure() shouldn't be called in " + StateNames.describe(newSession.state)
                            FailedFuture(IllegalStateException(msg), 1)
                        }
                    // The session is stored before its outcome is known, so a later request sees
                    // it and its state in the active check above while configuration is still
                    // pending.
                    gate.encoderSession = newSession
                    val applied = c_2(17, controller, newSession, false)
                    // Whether the future succeeds or fails, its outcome is handled on the gate's
                    // sequential executor by a listener around the object built on the line above.
                    future.addListener(FutureListener(0, future, applied), gate.sequentialExecutor)
                }
            }

            15 -> {
                // The thread check is made before the shared flag is set. Setting the
                // AtomicBoolean marks the update as cancelled, and then the update is removed from
                // both the registry's pending list and the holder's own list.
                Assertions.check(
                    "Surface update cancellation should only occur on main thread.",
                    MainThreadLooper.isMainThread()
                )
                (target as AtomicBoolean).set(true)
                val update = extra as SurfaceUpdate
                val holder = payload as SurfaceUpdateHolder
                @Suppress("UNCHECKED_CAST")
                (holder.registry.pendingUpdates as ArrayList<Any?>).remove(update)
                holder.updates.remove(update)
            }

            16 -> {
                val emojiLoader = target as EmojiLoader
                val loadListener = payload as EmojiLoadListener
                val executor = extra as ThreadPoolExecutor
                // Any Throwable during lookup or loading, including the RuntimeException raised
                // for a missing provider, reports failure to the listener and then shuts the
                // executor down.
                try {
                    val entry = FontProviderLoader.findProvider(emojiLoader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val callbackHost = entry.provider as FontProvider
                    val fontLock = callbackHost as FontCallbackHolder
                    // The executor is stored under the provider's lock before load is called, so
                    // code that reads that field under the same lock sees it once loading has
                    // begun.
                    synchronized(fontLock.lock) {
                        fontLock.executor = executor
                    }
                    (entry.provider as FontProvider).load(FontResultCallback(loadListener, executor))
                } catch (t: Throwable) {
                    loadListener.onLoadFailed(t)
                    executor.shutdown()
                }
            }

            17 -> {
                val wrapper = target as j1_2
                val call = wrapper.c as HttpCall
                val callback = payload as Callback
                // If the call was cancelled, a received response turns into onFailure with an
                // IOException whose message is Canceled; otherwise the response in extra is
                // delivered. Exactly one callback method runs.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as HttpResponse)
                }
            }

            18 -> {
                // On the failure path the Throwable in extra is passed on unchanged, with no
                // cancel check.
                val wrapper = target as j1_2
                val call = wrapper.c as HttpCall
                (payload as Callback).onFailure(call, extra as Throwable)
            }

            // Built by the secondary constructor: payload is the message and extra the error, and
            // either may be null.
            19 -> {
                (target as ErrorListener).onError(
                    ErrorResult(payload as String?, extra as Throwable?)
                )
            }

            20 -> {
                val encoder = target as VideoEncoder
                val buffers = payload as ArrayList<*>
                val callback = extra as Runnable
                // State 8 skips all codec work, but the callback and the state handling below
                // still run.
                if (encoder.state != 8) {
                    if (!buffers.isEmpty()) {
                        Logger2.debug(encoder.tag, "encoded data and input buffers are returned")
                    }
                    // Flush is chosen only for an EncoderSubtype input when flushing is not
                    // skipped and the quirk is absent; otherwise the codec is stopped. flushed is
                    // set only on the flush path and later decides whether resetCodec runs.
                    if (encoder.encoderInput is EncoderSubtype &&
                        !encoder.skipFlush &&
                        QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        encoder.codec.flush()
                        encoder.flushed = true
                    } else {
                        encoder.codec.stop()
                    }
                }
                // The callback runs after the flush or stop and before the state is read again, so
                // the following steps act on whatever state the callback leaves.
                callback.run()
                val state = encoder.state
                // State 7 finishes the release. Any other state resets the codec unless it was
                // flushed and moves to state 1. States 5 and 6 also post an EncoderRunnable
                // stamped with the current uptime in microseconds, and state 6 then calls
                // handleStop. Example: state 6 after a flush skips resetCodec, sets 1, posts the
                // runnable, then stops.
                if (state == 7) {
                    encoder.finishRelease()
                } else {
                    if (!encoder.flushed) {
                        encoder.resetCodec()
                    }
                    encoder.setState(1)
                    if (state == 5 || state == 6) {
                        val now = SystemClock2.uptimeMicros()
                        val release = EncoderRunnable(encoder, now, 1)
                        encoder.executor.execute(release)
                        if (state == 6) {
                            encoder.handleStop()
                        }
                    }
                }
            }

            21 -> {
                val registry = target as ListenerRegistry
                val map = registry.listeners
                val key = payload as ListenerKey
                val executor = extra as Executor
                // The executor is recorded for the key before the first notification is posted on
                // it, so the registration already exists when that notification runs.
                map.put(key, executor)
                val config = registry.config
                executor.execute(ListenerRunnable(19, key, config))
            }

            22 -> {
                val listener = target as EncoderOwner
                val executor = payload as Executor
                val cb = extra as ErrorListener?
                val encoder = listener.encoder
                // Nothing is posted once the encoder is in state 8. requireNonNull throws
                // NullPointerException for a null listener, which is not caught here. Only a
                // rejection by the executor is logged and swallowed.
                if (encoder.state != 8) {
                    try {
                        Objects.requireNonNull(cb)
                        executor.execute(ExecutorTask(cb, 2))
                    } catch (ree: RejectedExecutionException) {
                        Logger2.error(encoder.tag, "Unable to post to the supplied executor.", ree)
                    }
                }
            }

            23 -> {
                val host = target as SurfaceViewOwner
                val holder = host.surfaceCallback
                // The current surface is closed on both paths. If a cancel was pending, the flag
                // is cleared, and the new request is cancelled and its completer is set to null.
                holder.closeSurface()
                val request = payload as SurfaceRequest
                if (holder.cancelPending) {
                    holder.cancelPending = false
                    request.cancel()
                    request.completer.set(null)
                } else {
                    holder.surfaceRequest = request
                    holder.listener = extra as SurfaceListener
                    // The request's resolution becomes the target size. If no surface can be
                    // provided yet, the SurfaceView's holder is fixed to that width and height, so
                    // a later surface is created at that size.
                    val current = request.resolution
                    holder.targetSize = current
                    holder.surfaceProvided = false
                    if (!holder.tryProvideSurface()) {
                        Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        holder.owner.surfaceView.getHolder().setFixedSize(current.getWidth(), current.getHeight())
                    }
                }
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<Any?>
                val item = payload as AnimationItem
                // The item is handled only while it is still in the list, and it is removed first,
                // so a second run for the same item does nothing. The final state is then applied
                // to the fragment's root view.
                if (list.contains(item)) {
                    list.remove(item)
                    val fragments = item.fragment
                    val view = fragments.rootView
                    val animInfo = item.finalState
                    ViewStateApplier.applyState(view, animInfo)
                }
            }

            25 -> {
                val showRunnable = target as AnimationFragment
                val info = extra as AnimationInfo
                // The view transition on the container ends before complete() is called on the
                // animation info.
                showRunnable.container.endViewTransition(payload as View)
                info.complete()
            }

            26 -> {
                val serviceHost = target as EnhancedIntentService
                val intent = payload as Intent
                @Suppress("UNCHECKED_CAST")
                val source = extra as TaskCompletionSource<Any?>
                // finally makes sure source gets a null result even when handleIntent throws; that
                // exception still propagates out of run afterwards.
                try {
                    serviceHost.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }

            27 -> {
                val handler = target as EventHandler
                val key = payload
                val exception = extra as ApiException?
                if (!handler.muted) {
                    handler.listener.onEvent(key, exception)
                }
            }

            28 -> {
                val queue = (target as DatabaseHolder).mutationQueue as MutationQueue
                // The mutations are written locally in one transaction. The completion source is
                // then registered under the returned batch id for the current user, and only after
                // that are the changes published and the remote pipeline filled. The key set
                // removes duplicates, so two mutations on one key add it once.
                queue.checkCallback("writeMutations")
                val state = queue.localStore
                val date = Date()
                val track = TimestampValue(date)
                val keys = HashSet<Any?>()
                @Suppress("UNCHECKED_CAST")
                val batches = payload as List<MutationItem>
                for (item in batches) {
                    keys.add(item.key)
                }
                val batch = MutationTask(state, keys, batches, track)
                val writeResult = state.persistence.runTransaction("Locally write mutations", batch) as WriteResult
                val batchId = writeResult.batchId
                @Suppress("UNCHECKED_CAST")
                val futures = queue.mutationCallbacks as HashMap<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                var bucket = futures[queue.currentUser] as MutableMap<Any?, Any?>?
                if (bucket == null) {
                    // The per-user map is created lazily on that user's first write.
                    bucket = HashMap()
                    futures[queue.currentUser] = bucket
                }
                @Suppress("UNCHECKED_CAST")
                bucket.put(batchId, extra as TaskCompletionSource<Any?>)
                queue.publishChanges(writeResult.changes, null)
                queue.remote.fillPipeline()
            }

            else -> {
                val store = target as LocalStore
                val counter = store.targetIdGenerator
                // Target ids advance by 2 per allocation. Example: with nextId 4, this listen gets
                // 4 and the generator moves to 6, so ids keep the parity they started with.
                val targetId = counter.nextId
                counter.nextId = targetId + 2
                val listenState = payload as ListenState
                listenState.targetId = targetId
                val sequenceNumber = store.persistence.referenceDelegate().currentSequenceNumber()
                val type = ListenType.LISTEN
                val source = extra as TargetDataSource
                val targetData = TargetData(source, targetId, sequenceNumber, type)
                listenState.targetData = targetData
                val targetCache = store.targetCache
                // highestTargetId and lastSequenceNumber only grow here, because each is raised
                // only when the new value is larger. Example: highest 6 and new id 4 leaves 6. The
                // count rises by one, and the metadata is persisted after all three updates.
                targetCache.add(targetData)
                val highestId = targetCache.highestTargetId
                val newId = targetData.targetId
                if (newId > highestId) {
                    targetCache.highestTargetId = newId
                }
                val lastSequence = targetCache.lastSequenceNumber
                val newSequence = targetData.sequenceNumber
                if (newSequence > lastSequence) {
                    targetCache.lastSequenceNumber = newSequence
                }
                targetCache.targetCount += 1L
                targetCache.persistMetadata()
            }
        }
    }
}
