/*
 * Picks a job by the integer task and casts target to the type that job needs, so a target of the
 * wrong type fails with ClassCastException when run. Some jobs hand work on: kind 21 posts a new
 * kind-20 runnable whose target is this one, so kind 20 reads target.target to reach the
 * WebSocketTransport, and kind 18 runs a wrapped TaskRunnable on the current thread. Socket jobs
 * for reconnect, connect timeout and transport upgrade go through EventLoop. Any kind not listed
 * falls to the last branch, which drains a TaskDispatcher until it has no task.
 */
package app.concurrent.dispatch

import android.view.Menu
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.actions.ViewActionLambda
import app.flow.FutureListener
import backoff.BackoffState
import bytes.DataBuffer
import bytes.DataSink
import callbacks.CallbackTask
import engine.DelegatingTask
import engine.EngineSocket
import engine.EngineTask
import engine.EngineTransport
import engine.ProbeState
import errors.SocketError
import events.EventLoop
import fragments.BaseFragment
import fragments.FragmentHost
import fragments.FragmentOwner
import logs.TaskLog
import menus.DispatchingMenu
import packets.EnginePacket
import sockets.ConnectTimeoutTask
import sockets.EngineConnection
import sockets.ManagerTask
import sockets.SocketManager
import status.ConnectionStatus
import tasks.QueuedTask
import tasks.TaskDispatcher
import tasks.WorkQueue
import toolbar.PanelCallback
import toolbar.ToolbarActionHost
import transport.ClientTransport
import transport.FrameSink
import transports.PollingTransport
import transports.WebSocketTransport
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runs one of several small jobs on [target], chosen by [task].
 */
public class TaskRunnable(val target: Any?, val task: Int) : Runnable {
    override fun run(): Unit {
        when (task) {
            9 -> {
                val fragment: BaseFragment = target as BaseFragment
                if (fragment.animationInfo != null) {
                    fragment.ensureAnimationInfo()
                }
                return
            }
            8 -> {
                val owner: FragmentOwner = target as FragmentOwner
                owner.onDismissListener.onDismiss(owner.dialog)
                return
            }
            7 -> {
                val reconnectTask: ManagerTask = target as ManagerTask
                // This first check skips the whole attempt, the event included, when reconnecting
                // was already turned off.
                if (!(reconnectTask.target as SocketManager).skipReconnect) {
                    SocketManager.logger.fine("attempting reconnect")
                    val manager: SocketManager = reconnectTask.target as SocketManager
                    // The event carries the current backoff attempt count.
                    manager.emit("reconnect_attempt", manager.backoff.attempts)
                    // The listeners of the event above may have stopped reconnecting.
                    if (!manager.skipReconnect) {
                        // The CallbackTask wraps this runnable with kind 10 and goes, together
                        // with the manager, into a FutureListener run on the EventLoop.
                        val callback = CallbackTask(this, 10)
                        EventLoop.exec(FutureListener(21, manager, callback, false))
                    }
                }
                return
            }
            6 -> {
                val timeoutTask: ConnectTimeoutTask = target as ConnectTimeoutTask
                SocketManager.logger.fine(String.format("connect attempt timed out after %d", timeoutTask.timeout))
                // The open subscription is destroyed first; then an EngineTask of kind 3 is handed
                // to the EventLoop and the timeout error is emitted, in that order.
                timeoutTask.openSubscription.destroy()
                val connection: EngineConnection = timeoutTask.engineConnection
                EventLoop.exec(EngineTask(connection, 3))
                connection.emit("error", SocketError("timeout"))
                return
            }
            5 -> {
                val binding: ViewDataBinding = target as ViewDataBinding
                // The flag is cleared under this runnable's own monitor, before any binding work
                // starts.
                synchronized(this) {
                    binding.mPendingRebind = false
                }
                ViewDataBinding.`_access$300`()
                // With a detached root no bindings run now; the reattach listener is removed and
                // then added, so this call never leaves a second copy of it registered.
                if (!binding.mRoot.isAttachedToWindow()) {
                    val root: android.view.View = binding.mRoot
                    val listener = ViewDataBinding.ROOT_REATTACHED_LISTENER
                    root.removeOnAttachStateChangeListener(listener)
                    binding.mRoot.addOnAttachStateChangeListener(listener)
                } else {
                    binding.executePendingBindings()
                }
                return
            }
            4 -> {
                val transport: ClientTransport = target as ClientTransport
                // The frame handler is started on the executor first; then, in one hold of the
                // transport lock, the stream limit is lifted to Int.MAX_VALUE and the waiting
                // streams are started.
                transport.executor.execute(transport.frameHandler)
                synchronized(transport.lock) {
                    transport.maxConcurrentStreams = Int.MAX_VALUE
                    transport.startPendingStreams()
                }
                return
            }
            3 -> {
                val state: BackoffState = target as BackoffState
                val savedValue: Long = state.savedValue
                // Doubles the saved value, e.g. 5 becomes 10; if doubling overflows, as from 2^62,
                // the product is negative and max keeps the saved value.
                val newValue: Long = java.lang.Math.max(2L * savedValue, savedValue)
                val counter: Logger2 = state.owner as Logger2
                // The swap and the warning happen only if the counter still holds savedValue; a
                // value changed by another thread in the meantime is left as it is.
                if (counter.value.compareAndSet(savedValue, newValue)) {
                    Logger2.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(counter.name, newValue))
                }
                return
            }
            2 -> {
                val frameSink: FrameSink = target as FrameSink
                // Flush, sink close and socket close each have their own try, so an IOException
                // from one goes to onException and the later closes still run. The buffer is
                // written only when a sink exists and holds more than 0 bytes.
                try {
                    val sink: DataSink? = frameSink.sink
                    if (sink != null) {
                        val buffer: DataBuffer = frameSink.buffer
                        val size: Long = buffer.size
                        if (size > 0L) {
                            sink.write(buffer, size)
                        }
                    }
                } catch (e: IOException) {
                    frameSink.transport.onException(e)
                }
                val transport: ClientTransport = frameSink.transport
                try {
                    frameSink.sink?.close()
                } catch (e: IOException) {
                    transport.onException(e)
                }
                try {
                    frameSink.socket?.close()
                } catch (e: IOException) {
                    transport.onException(e)
                }
                return
            }
            1 -> {
                val textView: TextView = target as TextView
                // Sets the TextView's current text back onto it, so the view handles the same text
                // again.
                textView.setText(textView.getText())
                return
            }
            0 -> {
                (target as DeferredTask).runDeferred()
                return
            }
            28 -> {
                val host: ToolbarActionHost = target as ToolbarActionHost
                val callback: PanelCallback = host.windowCallback
                val menu: Menu? = host.getMenu()
                // Only a DispatchingMenu can have item-change dispatch paused; for any other Menu
                // the pause and restart are skipped.
                val dispatchingMenu: DispatchingMenu? = if (menu is DispatchingMenu) menu else null
                dispatchingMenu?.stopDispatchingItemsChanged()
                try {
                    // getMenu must return non-null here. The menu is emptied and rebuilt by the
                    // callback; if creation returns false, preparation is not called, and if
                    // either returns false the menu is emptied again.
                    menu!!.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    // Runs even when a callback throws, so dispatch is always restarted.
                    dispatchingMenu?.startDispatchingItemsChanged()
                }
                return
            }
            27, 26, 25, 24, 23, 22 -> {
                (target as ViewActionLambda).invoke()
                return
            }
            21 -> {
                // The posted runnable has this one as target, which is why kind 20 reaches the
                // transport through target.target; the work runs on the next EventLoop tick.
                EventLoop.nextTick(TaskRunnable(this, 20))
                return
            }
            20 -> {
                val transport: WebSocketTransport = (target as TaskRunnable).target as WebSocketTransport
                // The transport is marked writable before "drain" is emitted, so listeners already
                // see it writable.
                transport.writable = true
                transport.emit("drain")
                return
            }
            19 -> {
                val transport: WebSocketTransport = (target as CallbackTask).target as WebSocketTransport
                // readyState becomes 3 before "close" is emitted, so listeners already see the new
                // state.
                transport.readyState = 3
                transport.emit("close")
                return
            }
            18 -> {
                ((target as DelegatingTask).target as TaskRunnable).run()
                return
            }
            17 -> {
                val transport: PollingTransport = target as PollingTransport
                transport.writable = true
                transport.emit("drain")
                return
            }
            16 -> {
                val delegatingTask: DelegatingTask = target as DelegatingTask
                val probe: ProbeState = delegatingTask.target as ProbeState
                // The upgrade goes ahead only if the probe has not failed and the socket
                // readyState is not 4; otherwise the branch does nothing. failed, cleanup and
                // transport are one-element arrays read at index 0.
                if (!probe.failed[0] && 4 != probe.socket.readyState) {
                    EngineSocket.logger.fine("changing transport and sending upgrade packet")
                    // The probe cleanup runs before the socket switches to the probed transport.
                    probe.cleanup[0].run()
                    EngineSocket.setTransport(probe.socket, probe.transport[0])
                    // A single "upgrade" packet with null data goes to the new transport through a
                    // FutureListener on the EventLoop.
                    val packets = arrayOf(EnginePacket("upgrade", null as String?))
                    val transport: EngineTransport? = probe.transport[0]
                    EventLoop.exec(FutureListener(26, transport, packets, false))
                    probe.socket.emit("upgrade", probe.transport[0])
                    // The slot is cleared only after the "upgrade" event, so its listeners still
                    // receive the transport.
                    probe.transport[0] = null
                    val socket: EngineSocket = probe.socket
                    // upgrading is set false before flush, so the flush runs with the socket no
                    // longer marked as upgrading.
                    socket.upgrading = false
                    socket.flush()
                }
                return
            }
            15 -> {
                val socket: EngineSocket = (target as EngineTask).socket
                // With readyState 4 nothing happens; any other state closes the socket with reason
                // "ping timeout".
                if (socket.readyState != 4) {
                    socket.onClose("ping timeout", null)
                }
                return
            }
            14 -> {
                (target as com.google.android.gms.common.api.internal.T_2).i.x(ConnectionStatus(4))
                return
            }
            13 -> {
                val client: com.google.android.gms.common.api.g_2 =
                    ((target as CallbackTask).target as com.google.android.gms.common.api.internal.F).b
                // The reason starts with the runtime class name, e.g. "SomeClient disconnecting
                // because it was signed out."
                client.disconnect(client.javaClass.getName().plus(" disconnecting because it was signed out."))
                return
            }
            12 -> {
                (target as com.google.android.gms.common.api.internal.F).g()
                return
            }
            11 -> {
                val glideManager: com.bumptech.glide.m_2 = target as com.bumptech.glide.m_2
                glideManager.c.e(glideManager)
                return
            }
            10 -> {
                (target as FragmentHost).execPendingActions(true)
                return
            }
            else -> {
                // Runs queued tasks until none is left; if a task throws, this runnable is handed back to the executor.
                while (true) {
                    // Each pass takes the next task under the dispatcher's monitor; null ends the
                    // loop and this run returns.
                    val dispatcher: TaskDispatcher = target as TaskDispatcher
                    val queuedTask: QueuedTask? = synchronized(dispatcher) {
                        dispatcher.awaitTaskToRun()
                    }
                    if (queuedTask == null) {
                        return
                    }
                    // Every task handed out here must have a queue, or the !! throws.
                    val queue: WorkQueue = queuedTask.queue!!
                    val loggable: Boolean = TaskDispatcher.logger.isLoggable(Level.FINE)
                    // Timing and logging happen only when FINE is loggable; otherwise nanoTime
                    // holds -1 and is never read.
                    val nanoTime: Long
                    if (loggable) {
                        nanoTime = System.nanoTime()
                        TaskLog.log(queuedTask, queue, "starting")
                    } else {
                        nanoTime = -1L
                    }
                    try {
                        TaskDispatcher.runTask(dispatcher, queuedTask)
                    } catch (e: Throwable) {
                        try {
                            (dispatcher.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLog.log(queuedTask, queue, "failed a run in ".plus(TaskLog.formatDuration(System.nanoTime() - nanoTime)))
                            }
                        }
                    }
                    // Reached only after a normal run, since a throw leaves the loop; the next
                    // pass then takes another task.
                    if (loggable) {
                        TaskLog.log(queuedTask, queue, "finished run in ".plus(TaskLog.formatDuration(System.nanoTime() - nanoTime)))
                    }
                }
            }
        }
    }
}
