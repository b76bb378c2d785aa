/*
 * Packs many unrelated deferred actions into one Runnable class. The creator picks a branch with
 * taskId, and run casts target to the type that branch needs, so a mismatched pair fails with
 * ClassCastException only when the task runs. Branches share no state with one another; each reads
 * and changes only objects reachable from its own target. Any id outside 0 to 28 falls to the last
 * branch, which expects a SyncHandle.
 */
package app.task

import app.core.RecorderController
import app.actions.ActionLambda
import callbacks.DeferredAction
import camera.CaptureListener
import camera.FrameProcessor
import camera.Logger2
import camera.RequestProcessor
import camera.SessionController
import app.dispatch.SurfaceRequest
import app.task2.CaptureOwner
import app.task2.HeaderBuilder
import surface.SurfaceHolder
import app.dispatch2.DeferrableSurface
import app.dispatch2.DispatchRunnable
import fragments.HeightInputFragment
import events.ErrorCoroutine
import media.CloseableSession
import media.CameraConfig
import media.EncoderSessionInfo
import media.EntryKey
import state.RecorderState
import options.OptionItem
import streams.StreamState
import video.VideoOutput
import app.concurrent.dispatch.TaskRunnable
import sync.SyncHandle
import sync.StreamSubscription
import threads.MainThreadLooper
import safety.SafeGuard
import app.vision.util.TaggedHolder
import app.core2.TaggedDispatcher
import video.VideoEncoderHolder
import maps.EntryMap
import work.WorkScheduler
import executors.SerialExecutor
import transition.TransitionCallback
import transition.TransitionRunner
import animation.RunnerHolder
import widget.SizedLayoutParams
import accessibility.SemanticsDelegate
import io.sentry.internal.debugmeta.c_2
import futures.Completer
import futures.ListenableFuture
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import com.renlaro.app.databinding.ItemRadioOptionBinding
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import com.renlaro.app.ui.activity.SignUpActivity

// Runs one of several small callbacks, chosen by taskId, against target
class RunnableTask(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val observer = target as LiveDataObserver
                val completer = observer.completer
                // Completes the future once with null and drops the reference, so a second run
                // finds it null and does nothing.
                if (completer != null) {
                    completer.set(null)
                    observer.completer = null
                }
            }
            1 -> {
                val processor = target as RequestProcessor
                // Both fields change under the processor's lock, and the pending request is
                // cleared before process is called, so it is handed over only once.
                synchronized(processor.lock) {
                    processor.activeRequest = null
                    val pending = processor.pendingRequest
                    if (pending != null) {
                        processor.pendingRequest = null
                        processor.process(pending)
                    }
                }
            }
            2 -> (target as SessionController).refresh()
            3 -> {
                val owner = ((target as CaptureListener).holder as HeaderBuilder).owner as CaptureOwner?
                if (owner != null) {
                    val request = owner.request
                    // Throws unless on the main thread, and marks the request aborted only if it
                    // has neither completed nor been aborted before.
                    MainThreadLooper.checkMainThread()
                    if (!request.completed && !request.aborted) {
                        request.aborted = true
                    }
                }
            }
            4 -> {
                val scheduler = target as WorkScheduler
                // The deferred work is not run here but queued on the scheduler's serial executor.
                val action = DeferredAction(scheduler, 8)
                (scheduler.executor as SerialExecutor).execute(action)
            }
            5 -> {
                val callback = target as TransitionCallback
                if (callback.runner.state == 4) {
                    callback.runner.stop(false)
                }
            }
            6 -> {
                val holder = target as RunnerHolder
                if ((holder.runner as TransitionRunner).state == 9) {
                    (holder.runner as TransitionRunner).proceed()
                }
            }
            // cancel(true) also allows a running computation to be interrupted, not just one that
            // has not started.
            7 -> (target as ListenableFuture<*>).cancel(true)
            8 -> {
                val activity = target as ForgotPasswordActivity
                // The height is read when this task runs, so the ccp view takes the laid-out
                // height of the input field; before layout that height would be 0.
                activity.binding.ccp.layoutParams = SizedLayoutParams(-1, activity.binding.etEmail.height)
            }
            9 -> {
                val activity = target as SignUpActivity
                activity.binding.ccp.layoutParams = SizedLayoutParams(-1, activity.binding.signupPasswordInputText.height)
            }
            10 -> {
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, 0)
            }
            11 -> (target as HeightInputFragment).refreshLayout()
            12 -> {
                val coroutine = target as ErrorCoroutine
                // Skipped entirely while SafeGuard reports a crash for ErrorCoroutine, and any
                // Throwable from process goes to handleThrowable instead of escaping run.
                if (!SafeGuard.isCrashing(ErrorCoroutine::class.java)) {
                    try {
                        coroutine.process()
                    } catch (e: Throwable) {
                        SafeGuard.handleThrowable(e, ErrorCoroutine::class.java)
                    }
                }
            }
            13 -> {
                val view = target as AndroidComposeView
                view.r1 = false
                val event = view.j1!!
                // A masked action other than 10, MotionEvent.ACTION_HOVER_EXIT, throws
                // IllegalStateException before the call below is reached.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.G(event)
            }
            14 -> {
                val action = target as ActionLambda
                // endSection sits in finally, so every beginSection is matched even when the
                // action throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    action.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            15 -> {
                val delegate = target as SemanticsDelegate
                Trace.beginSection("measureAndLayout")
                // Layout finishes before semantics are checked, and the flag below is cleared only
                // when both steps return normally, since it lies outside the finally blocks.
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                delegate.checkingForSemanticsChanges = false
            }
            16 -> (target as ItemRadioOptionBinding).radioOption.performClick()
            17 -> (target as CloseableSession).close()
            18 -> (target as CameraConfig).apply {
                closed = true
                notifyClosed()
            }
            19 -> (target as FrameProcessor).release()
            20 -> (target as DeferrableSurface).close()
            21 -> {
                // A null map leaves nothing to do; otherwise every value is cast to EntryKey and
                // invalidated.
                val map = (target as TaggedHolder).primary as EntryMap<*, *>?
                if (map != null) {
                    for (v in map.values as Collection<EntryKey>) {
                        v.invalidate()
                    }
                }
            }
            22 -> (target as RecorderState).apply {
                stopped = true
                notifyStopped()
            }
            23 -> {
                val map = (target as HeaderBuilder).entries as EntryMap<*, *>?
                if (map != null) {
                    for (v in map.values as Collection<EntryKey>) {
                        v.invalidate()
                    }
                }
            }
            24 -> {
                val invoker = target as OptionItem
                OptionItem.select(invoker)
            }
            25 -> {
                val controller = (target as c_2).c as RecorderController
                // Nothing is retried once the controller is cancelled. Otherwise the
                // DispatchRunnable is attached to the encoder's ready future and runs on the
                // encoder's executor when that future finishes.
                if (!controller.cancelled) {
                    Logger2.debug("Recorder", "Retry setupVideo #${controller.retryCount}")
                    val videoEncoder = controller.encoderHolder as VideoEncoderHolder
                    val future = videoEncoder.readyFuture()
                    val request = controller.request as SurfaceRequest
                    val surfaceHolder = controller.surfaceHolder as SurfaceHolder
                    future.addListener(
                        DispatchRunnable(controller, request, surfaceHolder, 14),
                        videoEncoder.executor
                    )
                }
            }
            26 -> (target as VideoOutput).update()
            // Completes the session's completer with null, marking it done without a value.
            27 -> ((target as EncoderSessionInfo).completer as Completer).set(null)
            28 -> {
                val subscription = target as StreamSubscription
                val dispatcher = subscription.dispatcher
                if (dispatcher != null) {
                    val state = dispatcher.state as StreamState
                    // The dispatcher is cancelled only while its stream is still open, but pending
                    // is cleared in every case, including a null dispatcher.
                    if (!state.completed && !state.cancelled) {
                        dispatcher.cancel()
                    }
                }
                subscription.pending = null
            }
            else -> {
                val session = (target as SyncHandle).session
                // Rather than doing work inline, this queues a TaskRunnable on the session's own
                // queue.
                session.queue.enqueue(TaskRunnable(session, 0))
            }
        }
    }
}
