/*
 * Packs one small job into a kind, a target and an argument, so a single Runnable type can be
 * posted for many unrelated actions. run() picks a branch by kind and casts target and argument to
 * the types that branch expects, so a mismatched pair fails with ClassCastException. The jobs log
 * stream headers and closes, restart streams after reachability changes, requeue failed ids,
 * complete a TaskCompletionSource from a Callable, release resources after work, and log or index
 * events behind SafeGuard checks. Other jobs clean up camera registries. The dispatcher keeps no
 * state beyond its three fields; shared state lives in the objects and singletons it touches.
 */
package app.dispatch4

import cameraimpl.Callback
import cameraimpl.ObservedValue
import cameraimpl.UseCaseState
import cameraimpl.ValueObserver

import app.chatbot.WalletContentLambda

import rpc.HeaderBlock
import rpc.HeaderKey
import rpc.StreamStatus

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.ArrayMap
import android.view.Surface

import app.dispatch.Logger2

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.tasks.TaskCompletionSource

import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.Callable

import camera.CameraUseCase
import camera.CaptureListener
import camera.CaptureRegistry
import camera.DeviceOpener
import camera.RequestHandle
import camera.Session
import camera.StringUtils

import hashing.HashUtils

import sharing.ExternalServiceBinder
import sharing.EventSource
import sharing.SharingHelper

import common.StreamHolder
import tracking.FailureTracker
import collectionutil.ListUtils
import listutil.ListFactory
import concurrency.ResourceGuard
import concurrency.ResourceHolder
import concurrency.Throttle
import safety.SafeGuard
import indexing.EventTracker
import indexing.IndexingJob
import settings.SettingsInfo
import settings.SettingsRegistry
import events.AppEvent
import events.EventLogger
import logging.DebugLog
import ui.ButtonComposables
import holders.ViewHolder
import actions.ScopeAction
import collecting.Collector
import scheduling.ScheduledItem
import futures.Futures
import timing.TimeoutTask
import completion.Completer
import fonts.FontTarget
import buttons.ButtonCache
import buttons.ButtonRenderer
import timertasks.IndexTask

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [argument].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Kinds 0 to 23 each have their own branch; any other value falls to the last branch, which
     * treats both target and argument as Strings.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Logs the received headers whose names are allowed
                val stream = target as StreamHolder
                val metadata = argument as HeaderBlock

                // An empty header block yields the shared immutable empty set without allocating.
                // Otherwise each name's bytes are decoded as ISO-8859-1, and duplicate names
                // collapse into one entry.
                val keys: Set<String> = if (metadata.size == 0) Collections.emptySet() else {
                    val fastSet = HashSet<String>(metadata.size)
                    for (i in 0 until metadata.size) {
                        fastSet.add(
                            String(
                                metadata.nameAt(i),
                                Charsets.ISO_8859_1
                            )
                        )
                    }
                    Collections.unmodifiableSet(fastSet)
                }

                val metadataMap = HashMap<String, String>()
                for (key in keys) {
                    // Lowercasing with Locale.ENGLISH keeps the match independent of the device
                    // locale, for example the Turkish dotless i. The original-case key is still
                    // used for the lookup and the map.
                    if (ViewModelOwnerProvider.allowed.contains(key.lowercase(Locale.ENGLISH))) {
                        val headerKey = HeaderKey(key, HeaderBlock.asciiMarshaller)
                        metadataMap[key] = metadata.get(headerKey) as String
                    }
                }

                // Nothing is logged when no received header is on the allowed list.
                if (!metadataMap.isEmpty()) {
                    val connection = stream.connection as ManagedStream
                    e_2.j(
                        1,
                        connection.javaClass.simpleName,
                        "(%x) Stream received headers: %s",
                        System.identityHashCode(connection),
                        metadataMap
                    )
                }
            }

            1 -> {
                val stream = target as StreamHolder
                val status = argument as StreamStatus
                val connection = stream.connection as ManagedStream

                if (status.isOk) {
                    e_2.j(
                        1,
                        connection.javaClass.simpleName,
                        "(%x) Stream closed.",
                        System.identityHashCode(connection)
                    )
                } else {
                    e_2.j(
                        2,
                        connection.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(connection),
                        status
                    )
                }

                d_2.A(
                    connection.isStarted(),
                    "Can't handle server close on non-started stream!"
                )
                // The stream is closed with StateSetterLambda.Error together with the received
                // status, even when that status is OK.
                connection.close(StateSetterLambda.Error, status)
            }

            2 -> {
                val s = target as IconReadyCallback
                // Nothing to do when the reachability matches the current state
                if ((argument == ErrorCoroutine.REACHABLE && StringUtils.hasFlag(s.onlineState.state, 2)) ||
                    (argument == ErrorCoroutine.UNREACHABLE && StringUtils.hasFlag(s.onlineState.state, 3))
                ) return

                // When the network is disabled, a reachability change is ignored and no restart
                // happens.
                if (s.networkEnabled) {
                    e_2.j(1, "RemoteStore", "Restarting streams for network reachability change.")
                    s.restart()
                }
            }

            3 -> {
                val startIndex = argument as List<*>
                val activeId = target as Int

                // Acts only for ids that are in pendingIds and not in blockedIds.
                if (!ListUtils.contains(
                        FailureTracker.blockedIds,
                        activeId
                    ) && ListUtils.contains(FailureTracker.pendingIds, activeId)
                ) {
                    // Gives up after five retries
                    if (FailureTracker.failures >= 5) {
                        // The list is cleared and the counter reset together, so the next run of
                        // failures starts from zero.
                        FailureTracker.pending().clear()
                        FailureTracker.failures = 0
                    } else {
                        // The items are inserted at the front, ahead of existing entries. For
                        // example, with failures at 4 this requeues and raises the count to 5, and
                        // the next matching call clears the list instead.
                        FailureTracker.pending().addAll(0, startIndex as Collection<Nothing>)
                        FailureTracker.failures++
                    }
                }
            }

            4 -> {
                val taskSource = target as TaskCompletionSource<Any?>
                try {
                    taskSource.setResult((argument as Callable<Any?>).call())
                } catch (e: Exception) {
                    // The exception is set before rethrowing, so anything waiting on the task sees
                    // the failure while the runnable itself also throws, wrapped in
                    // RuntimeException.
                    taskSource.setException(e)
                    throw RuntimeException(e)
                }
            }

            5 -> {
                val holder = target as ResourceHolder
                (argument as Runnable).run()
                // There is no finally block, so the release runs only when the runnable returns
                // without throwing.
                holder.resource.release()
            }

            6 -> {
                val eventTracer = target as Throttle
                // The timestamp is taken before the action runs, so lastTime marks when the action
                // started, not when it finished.
                eventTracer.lastTime = Date().time
                (argument as ActionRunnable).run()
            }

            7 -> {
                val holder = target as ResourceGuard
                (argument as Runnable).run()
                holder.resource.release()
            }

            8 -> {
                val eventName = target as String
                val parameterName = argument as Bundle

                // The branch is skipped entirely while EventTracker is disabled, and any throwable
                // from logging is reported rather than propagated.
                if (!SafeGuard.isDisabled(EventTracker::class.java)) {
                    try {
                        val applicationContext = SettingsRegistry.applicationContext()
                        EventLogger(applicationContext, null).logEvent(
                            eventName,
                            parameterName
                        )
                    } catch (th: Throwable) {
                        SafeGuard.report(th, EventTracker::class.java)
                    }
                }
            }

            9 -> {
                // Replaces the indexing timer with one that runs every second
                val job = target as IndexingJob
                val timerTask = argument as IndexTask

                if (!SafeGuard.isDisabled(IndexingJob::class.java)) {
                    try {
                        try {
                            val timer = job.timer
                            if (timer != null) {
                                // Cancelling the old Timer discards its scheduled tasks, so two
                                // timers never run the task side by side.
                                timer.cancel()
                            }

                            // Clearing the hash makes the next kind-10 run schedule regardless of
                            // content, since any non-null hash differs from null.
                            job.hash = null
                            val newTimer = Timer()
                            // A delay of 0 runs the task at once, then every 1000 ms at a fixed
                            // rate.
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                            job.timer = newTimer
                        } catch (e: Exception) {
                            // This inner catch only logs Exceptions; other Throwables such as
                            // Errors reach the outer catch and are reported to SafeGuard.
                            DebugLog.log(IndexingJob.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th2: Throwable) {
                        SafeGuard.report(th2, IndexingJob::class.java)
                    }
                }
            }

            10 -> {
                // Schedules the data only when its hash changed
                val rawJson = target as String
                val indexingJob = argument as IndexingJob

                if (!SafeGuard.isDisabled(IndexingJob::class.java)) {
                    try {
                        val jsonHash =
                            HashUtils.hash("MD5", rawJson.toByteArray(Charsets.UTF_8))
                        val lastRefreshedAt = SettingsInfo.cachedAt
                        val anchored = ButtonComposables.current()

                        // When hashing returns null, the data is always scheduled. Otherwise it is
                        // scheduled only when the hash differs from the job's stored one, and the
                        // new hash is passed along with the built schematic.
                        if (jsonHash == null || jsonHash != indexingJob.hash) {
                            val schematic = Logger2.build(rawJson, anchored, SettingsRegistry.id())
                            indexingJob.schedule(schematic, jsonHash)
                        }
                    } catch (th3: Throwable) {
                        SafeGuard.report(th3, IndexingJob::class.java)
                    }
                }
            }

            11 -> {
                val binding = target as ViewHolder
                binding.binding.switchIcon.listener =
                    ScopeAction((argument as WalletContentLambda), 13)
            }

            12 -> {
                val scheduler = target as Collector
                val scheduledTask = argument as ScheduledItem

                if (!SafeGuard.isDisabled(Collector::class.java)) {
                    try {
                        // ArrayList copies the pending items, so dispatch gets a snapshot that
                        // does not change if scheduler.pending is modified later.
                        scheduler.dispatch(ArrayList(scheduler.pending), scheduledTask)
                    } catch (th: Throwable) {
                        SafeGuard.report(th, Collector::class.java)
                    }
                }
            }

            13 -> {
                val bridge = target as Session
                val timeoutTask = TimeoutTask(bridge.elapsed(), bridge)
                Futures.bind(d_2.t(timeoutTask), argument as Completer)
            }

            14 -> {
                // The callback is removed from both the set and the map, so the two collections
                // stay in step.
                val eventTracing = (target as Session).registry
                (eventTracing.callbackSet as HashSet<Callback>).remove(argument as Callback)
                (eventTracing.callbackMap as ArrayMap<Callback, *>).remove(argument as Callback)
            }

            15 -> {
                // Drops the listeners that accept the capture result
                val registry = target as CaptureRegistry
                // Matches are collected first and removed after the loop, because removing from a
                // HashSet while iterating over it would throw ConcurrentModificationException.
                val filtered = HashSet<CaptureListener>()
                val listeners = registry.listeners as HashSet<CaptureListener>
                for (listener in listeners) {
                    if (listener.matches(argument as TotalCaptureResult)) {
                        filtered.add(listener)
                    }
                }

                if (!filtered.isEmpty()) {
                    listeners.removeAll(filtered)
                }
            }

            16 -> {
                val useCase1 = target as CameraUseCase
                val id = argument as String

                // The inactive state is logged before the lookup, so an unknown id still produces
                // the log line and a refresh.
                useCase1.log("Use case $id INACTIVE", null)
                val _useCases = useCase1.attachState.useCases as LinkedHashMap<String, UseCaseState>
                if (_useCases.containsKey(id)) {
                    val useCaseState = _useCases[id]
                    useCaseState!!.active = false
                    // An entry that is still attached is kept with only its active flag cleared;
                    // it is dropped once it is both inactive and detached.
                    if (!useCaseState.attached) _useCases.remove(id)
                }
                useCase1.refresh()
            }

            17 -> {
                (target as ValueObserver).onEvent((argument as ObservedValue))
            }

            18 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }

            19 -> {
                val useCase3 = target as CameraUseCase
                val bestMode = useCase3.currentMode
                val completer = argument as Completer

                // When there is no current mode, the completer receives false without searching
                // the attach state.
                if (bestMode == null) {
                    completer.set(false)
                } else {
                    val matchedId = CameraUseCase.keyOf(bestMode)
                    completer.set(useCase3.attachState.find(matchedId))
                }
            }

            20 -> {
                val session = target as Session
                (session.captureState.requests as HashSet<RequestHandle>).remove((argument as RequestHandle))
            }

            21 -> {
                (target as DeviceOpener).open((argument as Completer))
            }

            22 -> {
                val applicationId = target as String
                val event = argument as AppEvent

                if (!SafeGuard.isDisabled(SharingHelper::class.java)) {
                    try {
                        val eventList = ListFactory.of(event)
                        // The send has its own disabled check and catch inside the SharingHelper
                        // guard, so a failure is reported against ExternalServiceBinder and not
                        // SharingHelper.
                        if (!SafeGuard.isDisabled(ExternalServiceBinder::class.java)) {
                            try {
                                ExternalServiceBinder.sendEvents(
                                    EventSource.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    eventList
                                )
                            } catch (th: Throwable) {
                                SafeGuard.report(th, ExternalServiceBinder::class.java)
                            }
                        }
                    } catch (th: Throwable) {
                        SafeGuard.report(th, SharingHelper::class.java)
                    }
                }
            }

            23 -> {
                val ui = target as FontTarget
                // A null Typeface is passed through unchanged to applyTypeface.
                ui.applyTypeface((argument as Typeface?))
            }

            else -> {
                val name = (target as String)
                val buttonText = (argument as String)
                val knownButtons = ButtonCache.buttons
                // The text is recorded with an empty float array.
                ButtonRenderer.record(name, buttonText, floatArrayOf())
            }
        }
    }
}
