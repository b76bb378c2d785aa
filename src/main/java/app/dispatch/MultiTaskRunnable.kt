/*
 * Runs one of many unrelated small jobs on a single Runnable. The integer kind picks a branch in
 * run(), and that branch casts target and payload to the types it expects. Some branches hand work
 * on by posting a new MultiTaskRunnable with a different kind: 6 posts 11 and 8 posts 10 to the
 * capture callback executor, and 25 posts 26 to the UI thread. A caller must pair each kind with
 * exactly the target and payload types its branch casts to, or run() throws ClassCastException.
 * Any kind outside 0 to 28 falls into the final branch, which shows the soft keyboard.
 */
package app.dispatch

import android.widget.TextView
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.F
import app.dispatch2.DeferrableSurface
import app.dispatch2.FutureWrapper
import app.dispatch2.LiveObserver
import app.dispatch2.LiveValue
import app.dispatch2.ResultCallback
import app.dispatch2.ResultListener
import app.dispatch5.DispatchingWrapper
import app.survey.question.QuestionAnswerItem
import app.survey.question.SubCheckboxViewHolder
import app.task2.CaptureExecutor
import app.task2.CaptureOwner
import app.task2.CaptureRegistry
import app.task2.CaptureRequest2
import app.task2.DispatchTask
import app.util.dispatch.TaggedHandler
import proto.ApplicationProcessState
import proto.MetricBuilder
import proto.PerfMetric
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import java.io.File
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import app.requests.RequestHolder
import app.settings.SettingsParser
import app.usecase.CameraUseCaseAdapter
import app.fonts.FontProviderLoader
import app.analytics.AnalyticsSupplier
import app.analytics.ValueConsumer
import app.suppliers.LazySupplier
import app.suppliers.ListSupplier
import app.login.LoginLogger
import app.safety.SafeGuard
import app.concurrent.TaskResultHolder
import app.concurrent.ThreadConfig
import app.perf.PerfPrefsHolder
import app.notify.NotifyPayload
import app.notify.Notifier
import app.appsettings.ExecutorRegistry
import app.appsettings.TokenResult
import app.appsettings.content
import app.appsettings.enabled
import com.facebook.login.widget.h
import com.facebook.login.widget.hostActivity
import app.threading.MainThreadLooper
import app.checks.Assertions
import app.futures.Completer
import app.futures.ListenableFuture

/**
 * Runs one of several small tasks, selected by [kind], on [target] with [payload].
 */
class MultiTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Keeps no state between runs; every input comes from the three constructor fields, so the
     * same instance can be reposted and does the same work each time.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 and 2 pass the target to the callback unchanged; the callback cast is
            // unchecked, so a wrong generic type surfaces only inside onResult.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lock = target as RequestHolder<*>
                val callback = payload as ResultCallback<RequestHolder<*>>
                callback.onResult(lock)
            }
            1 -> {
                val view = target as ListenerKey
                view.refresh()
                // The second key is optional: a null payload refreshes only the target.
                val other = payload as ListenerKey?
                other?.refresh()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val registry = target as EventHolder<*>
                val callback = payload as ResultCallback<EventHolder<*>>
                callback.onResult(registry)
            }
            3 -> {
                val dispatcher = target as EventDispatcher
                val token = payload as EventMessage
                dispatcher.dispatch(token)
            }
            4 -> {
                // Creates the preferences lazily. If they already exist or the context is null,
                // nothing changes, so running this again keeps the first instance.
                val prefsHolder = target as PerfPrefsHolder
                val context = payload as Context?
                if (prefsHolder.sharedPreferences == null && context != null) {
                    prefsHolder.sharedPreferences =
                        context.getSharedPreferences(
                            "FirebasePerfSharedPrefs",
                            Context.MODE_PRIVATE
                        )
                }
            }
            5 -> {
                val owner = target as CaptureOwner
                val imageData = payload as ProcessedImage
                // Capture branches 5 to 8 must run on the main thread; checkMainThread enforces
                // this before any request state is read or changed.
                MainThreadLooper.checkMainThread()
                // An aborted request gets no callback, so the image is closed here to release it;
                // branches 6 to 8 simply return when aborted.
                if (owner.request.isAborted) {
                    imageData.close()
                } else {
                    // The final result may be marked only after the capture-state future has
                    // completed; otherwise checkState fails with this message.
                    Assertions.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        owner.request.captureState.future.isDone()
                    )
                    owner.request.markFinalResult()
                    val lock = owner.request.executor
                    // Delivery moves off the main thread to the request's callback executor;
                    // DispatchTask takes 0 as its third argument here and 1 in kind 7.
                    lock.callbackExecutor.execute(DispatchTask(lock, imageData, 0))
                }
            }
            6 -> {
                val owner = target as CaptureOwner
                MainThreadLooper.checkMainThread()
                if (owner.request.isAborted) {
                    return
                }
                Assertions.checkState(
                    "onImageCaptured() must be called before onFinalResult()",
                    owner.request.captureState.future.isDone()
                )
                owner.request.markFinalResult()
                val lock = owner.request.executor
                val imageInfo = payload as CaptureOutput
                // Passes the saved-file output on to kind 11, with the request's CaptureExecutor
                // as target, on the callback executor.
                lock.callbackExecutor.execute(
                    MultiTaskRunnable(
                        11,
                        lock,
                        imageInfo,
                    )
                )
            }
            7 -> {
                val owner = target as CaptureOwner
                MainThreadLooper.checkMainThread()
                if (owner.request.isAborted) {
                    return
                }
                // Unlike kinds 5, 6 and 8, this branch neither checks the capture-state future nor
                // marks the final result before posting the bitmap.
                val lock = owner.request.executor
                val bitmap = payload as Bitmap
                lock.callbackExecutor.execute(DispatchTask(lock, bitmap, 1))
            }
            8 -> {
                val owner = target as CaptureOwner
                MainThreadLooper.checkMainThread()
                if (owner.request.isAborted) {
                    return
                }
                Assertions.checkState(
                    "onImageCaptured() must be called before onFinalResult()",
                    owner.request.captureState.future.isDone()
                )
                owner.request.markFinalResult()
                val capturedImage = payload as ImageProxy
                MainThreadLooper.checkMainThread()
                val lock = owner.request.executor
                // Passes the in-memory image on to kind 10 on the callback executor.
                lock.callbackExecutor.execute(
                    MultiTaskRunnable(
                        10,
                        lock,
                        capturedImage,
                    )
                )
            }
            9 -> {
                val registry = target as CaptureRegistry
                val request = payload as CaptureRequest2
                registry.requests.remove(request)
            }
            10 -> {
                val executor = target as CaptureExecutor
                // Needs a callback: a null one throws IllegalStateException with this message, and
                // the image is never handed over.
                val receiver =
                    executor.callback
                        ?: throw IllegalStateException("One and only one callback is allowed.")
                val image = payload as ImageProxy
                receiver.onCaptureSuccess(image)
            }
            11 -> {
                val executor = target as CaptureExecutor
                // Here a null callback or output throws NullPointerException from requireNonNull
                // instead.
                val receiver = Objects.requireNonNull(executor.callback)
                val imageInfo = payload as CaptureOutput
                val sInfo = Objects.requireNonNull(imageInfo)
                val uri = sInfo.savedUri
                val file = if (uri != null) {
                    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                    val path = uri.path
                    require(path != null) { "Uri path is null: $uri" }
                    File(path)
                } else {
                    null
                }
                // The callback's primary value is used as the barcode text, and its secondary
                // value must be a CameraVisionActivity or the cast throws.
                val barcode = receiver.primary as String?
                val extra = receiver.secondary
                val host = extra as CameraVisionActivity
                // Reuses the activity's own intent as the result intent, then finishes the
                // activity with RESULT_OK.
                val data = host.intent
                data.putExtra("com.renlaro.app.extras.BARCODE_TEXT", barcode)
                data.putExtra("com.renlaro.app.extras.BARCODE_IMAGE", file)
                host.setResult(Activity.RESULT_OK, data)
                host.finish()

                // After finishing, the controller drops its lifecycle owner and camera reference.
                // Use cases are unbound only when a binding exists.
                val controller = host.lifecycleCameraController
                MainThreadLooper.checkMainThread()
                controller.lifecycleOwner = null
                controller.camera = null
                val binding = controller.cameraBinding
                if (binding != null) {
                    // Unbinds every use case from the camera.
                    val adapter = binding.adapter
                    // The finally block runs endSection even if the reset or clear throws, so the
                    // trace section stays paired.
                    Trace.beginSection(FontProviderLoader.traceSectionName("CX:unbindAll"))
                    try {
                        MainThreadLooper.checkMainThread()
                        CameraUseCaseAdapter.resetState(adapter, 0)
                        adapter.repository.clear()
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            12 -> {
                val service = target as JobInfoSchedulerService
                val parameters = payload as JobParameters
                // Passes false as JobScheduler's reschedule flag, so the finished job is not
                // retried.
                service.jobFinished(parameters, false)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = payload as ResultListener<Any?>
                val wrapper = target as FutureWrapper<*>
                // A value goes to onSuccess, and ExecutionException or InterruptedException goes
                // to onError. Any other exception escapes run().
                try {
                    val value = wrapper.result.value
                    callback.onSuccess(value)
                    return
                } catch (error: ExecutionException) {
                    callback.onError(error)
                    return
                } catch (error: InterruptedException) {
                    callback.onError(error)
                    return
                }
            }
            14 -> {
                val owner = target as DeferrableSurface
                val errorInfo = payload as String?
                try {
                    // get() blocks until termination completes. On normal completion the used
                    // count is decremented and logged together with the total count.
                    owner.terminationFuture.get()
                    owner.logCounts(
                        DeferrableSurface.usedCount.decrementAndGet(),
                        DeferrableSurface.totalCount.get(),
                        "Surface terminated"
                    )
                } catch (error: Exception) {
                    // Any failure is logged with the caller-supplied stack text, then rethrown
                    // with the failure as its cause.
                    Logger2.warn(
                        "DeferrableSurface",
                        "Unexpected surface termination for $owner\nStack Trace:\n$errorInfo"
                    )
                    // Reads the closed flag and the use count under the owner's lock, so the
                    // message reports both from one consistent moment.
                    synchronized(owner.lock) {
                        val isClosed = owner.closed
                        val usageCount = owner.useCount
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                owner,
                                isClosed,
                                usageCount
                            ),
                            error
                        )
                    }
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val tracker = target as TaggedHandler<Any>
                val callback = payload as Completer<Any?>
                // A missing LiveValue completes the completer exceptionally. Otherwise it
                // completes with the wrapped value, which may itself be null.
                val mValue = (tracker.liveData as F<*>).value as LiveValue<*>?
                if (mValue == null) {
                    callback.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    callback.set(mValue.value)
                }
            }
            16 -> {
                // Detaches the given observer from the holder's live data; the generic casts are
                // unchecked.
                val holder = target as TaggedHandler<*>
                val callback = payload as LiveObserver<*>
                @Suppress("UNCHECKED_CAST")
                (holder.liveData as F<Any?>).removeObserver(callback as LiveObserver<Any?>)
            }
            17 -> {
                val event = target as LiveObserver<*>
                // Updates reach the observer only while its active flag is set, so a value posted
                // before deactivation is dropped if it runs afterwards.
                if (event.active.get()) {
                    val value = payload as LiveValue<*>
                    val dispatcher = event.observer
                    dispatcher.onUpdate(value.value)
                }
            }
            18 -> {
                val builder = target as AppStartTrace
                val hostContext = payload as MetricBuilder
                // Builds the metric here, at run time, and logs it with the FOREGROUND_BACKGROUND
                // state.
                builder.b.log(
                    hostContext.build() as PerfMetric,
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
            }
            19 -> {
                val holder = target as LazySupplier
                val default = payload as AnalyticsSupplier
                // Accepts a provider only once: any delegate other than the EMPTY_PROVIDER
                // sentinel means provide() already ran, and this throws.
                if (holder.delegate !== LazySupplier.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the holder's lock, the pending consumer is taken and cleared and the
                // delegate is set in one step. accept then runs outside the lock, and !! throws
                // NullPointerException when no consumer was pending.
                val value: ValueConsumer? = synchronized(holder) {
                    holder.pendingConsumer.also {
                        holder.pendingConsumer = null
                        holder.delegate = default
                    }
                }
                value!!.accept(default)
            }
            20 -> {
                val elements = target as ListSupplier
                val value = payload as AnalyticsSupplier
                // Under the supplier's lock, an existing values list gets the provider's result at
                // once. Before that list exists, the provider is queued in pendingProviders.
                synchronized(elements) {
                    if (elements.values != null) {
                        elements.values.add(value.get())
                    } else {
                        elements.pendingProviders.add(value)
                    }
                }
            }
            21 -> {
                val outgoing = target as LoginLogger
                val fields = payload as Bundle
                // When SafeGuard disables LoginLogger nothing is logged; any throwable from
                // logEvent goes to SafeGuard instead of escaping run().
                if (SafeGuard.isDisabled(LoginLogger::class.java)) {
                    return
                }
                try {
                    outgoing.logger.logEvent("fb_mobile_login_heartbeat", fields)
                } catch (t: Throwable) {
                    SafeGuard.handleThrowable(
                        t,
                        LoginLogger::class.java
                    )
                }
            }
            22 -> {
                val config = target as ThreadConfig
                val task = payload as Runnable
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the task runs, and they stay on that thread after it returns.
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            23 -> {
                val source = target as Callable<*>
                val wrapper = payload as DispatchingWrapper
                @Suppress("UNCHECKED_CAST")
                val out = wrapper.target as TaskResultHolder<Any?>
                try {
                    // Stores the callable's result or any Exception in the holder taken from the
                    // wrapper's target; Errors are not caught.
                    out.set(source.call())
                    return
                } catch (e: Exception) {
                    out.setException(e)
                    return
                }
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val valueToSet = target as Completer<Any?>
                val future = payload as ListenableFuture<*>
                // The completer is set to null before the future is cancelled with interruption
                // allowed.
                valueToSet.set(null)
                future.cancel(true)
            }
            25 -> {
                val container = target as String
                val button = payload as LoginButton
                // Fetches settings on the current thread using the string and false, then posts
                // kind 26 to the host activity's UI thread with the result.
                val tokenResult = ExecutorRegistry.fetchSettings(container, false)
                button.hostActivity.runOnUiThread(
                    MultiTaskRunnable(
                        26,
                        button,
                        tokenResult,
                    )
                )
            }
            26 -> {
                val button = target as LoginButton
                // Skipped when SafeGuard disables the button. A null result, disabled settings or
                // a button that is not VISIBLE leave it unchanged, and throwables go to SafeGuard.
                if (SafeGuard.isDisabled(button)) {
                    return
                }
                val callback = payload as TokenResult?
                try {
                    if (callback != null) {
                        if (callback.enabled && button.visibility == View.VISIBLE) {
                            button.h(callback.content)
                        }
                    }
                } catch (th: Throwable) {
                    SafeGuard.handleThrowable(
                        th,
                        button
                    )
                }
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = target as Function1<Any?, Any?>
                val int = payload as TextView
                // Passes the TextView's current line count, which Android reports as 0 before
                // layout, and discards the function's return value.
                lambda.invoke(int.lineCount)
            }
            28 -> {
                val token = target as Notifier
                val tokenResult = payload as NotifyPayload
                // Delivers both parts of the payload, first then second, in one call.
                token.deliver(tokenResult.first, tokenResult.second)
            }
            else -> {
                // Every unlisted kind lands here. The item's config must be a Context; if its
                // input service is not an InputMethodManager, the keyboard is not shown.
                val event = target as QuestionAnswerItem
                val owner = payload as SubCheckboxViewHolder
                val manager = (event.config as Context).getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as? InputMethodManager
                manager?.showSoftInput(owner.binding.otherOption, 0)
            }
        }
    }
}
