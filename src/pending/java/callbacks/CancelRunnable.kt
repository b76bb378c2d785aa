/*
 * Bundles many unrelated callbacks into one object: the constructor captures a kind code and two
 * values, and each interface method casts first and second to the types its callback expects.
 * Methods shared by several callbacks (create, execute, h, k, onComplete and then on a Task)
 * branch on kind, so an instance only works if it was built with the kind and value types the
 * caller's branch expects; a mismatch fails with a ClassCastException. The callbacks cover a
 * Remote Config realtime connection attempt, fetch-status bookkeeping, event-store reads and
 * deletes, applying a write acknowledgement to local caches, CameraX completers, and component
 * creation inside trace sections. The object holds no state besides its three constructor values.
 */
package callbacks

import app.payment.PaymentClient
import C.n0_2
import C.v0_2
import C.w0_2
import E.C0_2
import E.d0_2
import E.e0_2
import E.g0_2
import E.m0_2
import E.z0_2
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Surface
import androidx.lifecycle.W_2
import c3.Y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.renlaro.app.modern.wallet.WalletViewModel
import com.renlaro.app.ui.activity.GigDetailActivity
import com.renlaro.app.ui.gig.detail.MappedOutletsViewModel
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback holder: [kind] selects which body runs where one interface
 * method serves several callbacks; [first] and [second] are the captured values.
 */
class CancelRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : OnCompleteListener<Any?>, k2.j_2<Any?>, d0_2, F6.b_2<Any?>, E6.g_2<Any?, Any?>, o7.d_2, q9.a_2, v0_2,
    G8.e_2<Any?>, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, I.a_2<Any?, Any?>, D2.d_2,
    OnFailureListener, n9.m_2<Any?> {

    /**
     * Reached from then(Task) with kind 18; the task argument is ignored and the connection comes
     * from second. On a 200 response the stream is started. The finally block then decides between
     * client.g() and client.h(). For example, if the connection task failed, responseCode stays
     * null, so the attempt counts as retryable, k gets the current time, and h() runs.
     */
    private fun handleRealtimeStream(task: Task<Any?>): Any? {
        val client = first as Q9.l
        val connectionTask = second as Task<*>
        var responseCode: Int? = null
        var connection: HttpURLConnection? = null
        try {
            try {
                // Wrapping the failure in an IOException sends it to the single catch below. The
                // finally block then sees a null status code.
                if (!connectionTask.isSuccessful) {
                    throw IOException(connectionTask.exception)
                }
                // The flag b is set under the client's lock before the connection is read. The
                // finally block sets it back to false after every attempt, whether it succeeded or
                // threw.
                synchronized(client) { client.b = true }
                connection = connectionTask.result as HttpURLConnection
                val code = connection.responseCode
                responseCode = code
                if (code == 200) {
                    synchronized(client) { client.c = 8 }
                    client.o.d(0, Q9.j_2.f)
                    client.j(connection).c()
                }
            } catch (e: IOException) {
                // Errors are only logged here; whether to retry is decided in the finally block
                // from the status code.
                Log.d(
                    "FirebaseRemoteConfig",
                    "Exception connecting to real-time RC backend. Retrying the connection...", e
                )
            }
        } finally {
            // Runs even when connection is still null, because the connection task failed before
            // it was assigned.
            Q9.l.b(connection)
            synchronized(client) { client.b = false }
            val code = responseCode
            // A missing status code counts as retryable
            val shouldRetry = code == null || Q9.l.d(code)
            if (shouldRetry) {
                client.k(Date(System.currentTimeMillis()))
            }
            // Only a real, non-retryable, non-200 code reaches g(). For example, 403 goes to g()
            // only if Q9.l.d(403) is false; every other case falls to h().
            if (code != null && !shouldRetry && code != 200) {
                var message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    code
                )
                if (code == 403) {
                    // connection cannot be null here, because responseCode is only assigned after
                    // the connection was read.
                    message = Q9.l.f(connection!!.errorStream)
                }
                P9.g_2(code, message, 0)
                client.g()
            } else {
                client.h()
            }
        }
        // The returned task always succeeds with null, so connection errors never fail the
        // continuation chain.
        return Tasks.forResult<Any?>(null)
    }

    /**
     * Fans one event out to both listeners, first before second.
     */
    override fun a(event: q9.b_2) {
        (first as q9.a_2).a(event)
        (second as q9.a_2).a(event)
    }

    /**
     * Reads up to config.b events for the transport context, then tops up the list from the other
     * priorities. For example, with a limit of 10 and 7 events found, the next priority is asked
     * for 3; once 0 remain, the loop stops. Metadata rows are then merged into each event and the
     * same list is returned.
     */
    fun applyToDatabase(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = first as E6.i
        val config = store.d
        val limit = config.b
        val transportContext = second as x6.j_2
        val events = store.p(database, transportContext, limit)
        // Priorities are visited in enum declaration order; the context's own priority is skipped
        // because it was already queried above.
        for (priority in u6.e_2.values()) {
            if (priority != transportContext.c) {
                val remaining = config.b - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.p(database, transportContext.b(priority), remaining))
            }
        }
        val metadata = HashMap<Long, MutableSet<E6.h_2>>()
        // Builds a comma-separated id list; events with ids 4 and 9 give "event_id IN (4,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as E6.b_2).a)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped per event id, and the HashSet drops entries that E6.h_2's
                // equality treats as duplicates.
                var entries = metadata[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadata[eventId] = entries
                }
                entries.add(E6.h_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as E6.b_2
            // Events with no metadata rows stay in the list unchanged.
            if (!metadata.containsKey(event.a)) {
                continue
            }
            val builder = event.c.c()
            val eventId = event.a
            for (entry in metadata[eventId]!!) {
                builder.i(entry.a, entry.b)
            }
            val updated = builder.l()
            // iterator.set replaces the event in place, so the list keeps its order and size.
            iterator.set(E6.b_2(eventId, event.b, updated))
        }
        return events
    }

    /**
     * Does nothing while the activity has no gig. Otherwise the previous outletsJob receives
     * h(null) and is replaced by a new job for this gig id and the map's current visible region.
     */
    override fun b() {
        val activity = first as GigDetailActivity
        val map = second as o7.i
        val gig = activity.gig
        val gigId: Long? = if (gig != null) gig.gigId.toLong() else null
        if (gigId != null) {
            val visibleRegion = map.d().k()
            val viewModel: MappedOutletsViewModel = activity.mappedOutletsViewModel
            viewModel.outletsJob?.h(null)
            viewModel.outletsJob =
                Lg.E_2.A(W_2.i(viewModel), null, null, Ld.a_2(viewModel, gigId, visibleRegion, null), 3)
        }
    }

    override fun c(info: C.k_2) {
        val processor = first as N.f_2
        var format = P.g_2.DEFAULT
        // YUV is chosen only when both the request's c.a() and info.d are true; otherwise DEFAULT
        // is kept.
        if ((second as w0_2).c.a() && info.d) {
            format = P.g_2.YUV
        }
        val renderer = processor.a
        P.j_2.d(renderer.d as AtomicBoolean, true)
        P.j_2.c(renderer.f as Thread)
        // The renderer's w is called only when the format actually changes, so repeated calls with
        // the same format do no extra work.
        if (renderer.e0 as P.g_2 !== format) {
            renderer.e0 = format
            renderer.w(renderer.c)
        }
    }

    /**
     * Kind 14 builds N9.a_2 from the name in first and a value chosen by the selector in second.
     * Every other kind runs the component's factory inside a trace section named by first.
     */
    override fun create(container: G8.c_2): Any? {
        when (kind) {
            14 -> {
                val context = (container as R8.b_2).a(Context::class.java) as Context
                // Selector 7 gives targetSdkVersion and 8 gives minSdkVersion. Selector 9 gives a
                // form-factor label, and any other value gives the installer package name. A null
                // applicationInfo or installer yields "".
                val value: String = when ((second as r1.n_2).a) {
                    7 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    8 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    9 -> {
                        val sdk = Build.VERSION.SDK_INT
                        // The checks run in order, so a device reporting both television and watch
                        // features yields "tv". "embedded" is only checked on API 26 or later.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdk >= 26 &&
                            context.packageManager.hasSystemFeature("android.hardware.type.embedded")
                        ) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return N9.a_2(first as String, value)
            }
            else -> {
                val sectionName = first as String
                val component = second as G8.b_2
                try {
                    Trace.beginSection(sectionName)
                    return component.f.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Kind 7 deletes the listed event rows. Other kinds record each map entry's Int count, widened
     * to Long, against its String key with the INVALID_PAYLOD reason.
     */
    override fun execute(): Any? {
        when (kind) {
            7 -> {
                val store = (first as D6.j_2).c as E6.i
                val ids = second as Iterable<*>
                // With no ids, no DELETE statement is compiled or run.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + E6.i.w(ids)
                    store.c().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = first as D6.j_2
                for ((key, value) in second as HashMap<*, *>) {
                    val count = (value as Int).toLong()
                    val reason = A6.c_2.INVALID_PAYLOD
                    (uploader.i as E6.i).q(count, reason, key as String)
                }
                return null
            }
        }
    }

    /**
     * Applies a write acknowledgement. It stores the stream token and then visits each key in the
     * batch. A document is only updated when document.c.a(ackVersion) is negative. The batch is
     * then removed, the keys with non-empty results are handed to J, and the local documents for
     * all batch keys are returned.
     */
    override fun get(): Any? {
        val localStore = first as i9.g_2
        val acknowledgement = second as D.l
        val batch = acknowledgement.c as k9.i
        val mutationQueue = localStore.c
        val streamToken = acknowledgement.b as com.google.protobuf.l
        mutationQueue.f = streamToken
        mutationQueue.A()
        val results = acknowledgement.e as ArrayList<*>
        val mutations = batch.d
        for (key in batch.b()) {
            val documentKey = key as j9.h_2
            val documentCache = localStore.e
            val document = documentCache.l(documentKey)
            val ackVersion = (acknowledgement.f as W8.b_2).b(documentKey) as j9.n_2?
            com.bumptech.glide.d_2.A(ackVersion != null, "docVersions should contain every doc in the write.")
            if (document.c.a(ackVersion) < 0) {
                val size = mutations.size
                // Results are paired with mutations by index, so with 3 mutations, results[1]
                // belongs to mutations[1]; the lengths must match.
                com.bumptech.glide.d_2.A(
                    results.size == size,
                    "Mismatch between mutations length (%d) and results length (%d)", size, results.size
                )
                for (i in 0 until size) {
                    val mutation = mutations[i] as k9.h_2
                    // Only mutations whose a equals the document's a are applied to it.
                    if (mutation.a == document.a) {
                        mutation.b(document, results[i] as k9.j_2)
                    }
                }
                // The document is written back to the cache with the version in acknowledgement.d
                // unless v.s_2.b(document.b, 1) holds.
                if (!v.s_2.b(document.b, 1)) {
                    documentCache.b(document, acknowledgement.d as j9.n_2)
                }
            }
        }
        localStore.c.v(batch)
        localStore.c.q()
        localStore.d.M(batch.a)
        val localDocuments = localStore.f
        val changedKeys = HashSet<Any?>()
        // A key is collected only when its mutation's result has a non-empty b.
        for (i in 0 until results.size) {
            if (!(results[i] as k9.j_2).b.isEmpty()) {
                changedKeys.add((mutations[i] as k9.h_2).a)
            }
        }
        localDocuments.J((localDocuments.b as gb.q_2).n(changedKeys))
        return localStore.f.s(batch.b())
    }

    /**
     * Both kinds forward the owner in first to the h of the listener in second; only the cast type
     * of first differs.
     */
    override fun h(error: e0_2) {
        when (kind) {
            3 -> {
                val owner = first as n0_2
                (second as d0_2).h(owner)
            }
            else -> {
                val owner = first as M0.p_2
                (second as d0_2).h(owner)
            }
        }
    }

    /**
     * Each branch hands the completer to some other object and returns a descriptive tag string.
     * Kind 2 starts CameraX init, 4 stores the completer, 20 chains provider initialization, 21
     * waits for a stream update, 23 replaces a pending value, and any other kind provides a
     * surface.
     */
    override fun k(completer: k2.i<Any?>): Any? {
        when (kind) {
            2 -> {
                val cameraX = first as C.u_2
                // The start time is read before the task is queued, so it includes any time spent
                // waiting on the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = second as Context
                val executor = cameraX.d
                executor.execute(C.t_2(cameraX, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            4 -> {
                val request = first as w0_2
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            20 -> {
                val provider = first as S.e_2
                val cameraX = second as C.u_2
                // The chain is built while holding provider.a_3's lock, so two initializations
                // cannot interleave.
                synchronized(provider.a_3) {
                    val initFuture = I.d_2.a(I.m_2.c)
                    val initCall = Bd.q_2(cameraX, 24)
                    val transform = Pd.a_2(initCall, 4)
                    val transformExecutor = l5.g_2.R()
                    val chained = I.k_2.i(initFuture, transform, transformExecutor)
                    val callback = M0.p_2(17, completer, cameraX)
                    val callbackExecutor = l5.g_2.R()
                    chained.e(I.j_2(0, chained, callback), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            21 -> {
                val completerHash = completer.hashCode()
                val streamState = second as C0_2
                (streamState.b.g as m0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", completerHash)
                // The completed flag is shared by the observer and by the g0_2 registered on the
                // completer.
                val completed = AtomicBoolean(false)
                val observer = U.r_2(completed, completer, streamState)
                completer.a(g0_2(completed, streamState, observer, 15), l5.g_2.R())
                streamState.b.b(observer)
                // For example, a completer with hash 0x1a2b gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode()
                )
            }
            23 -> {
                val holder = first as X7.g_2
                // The previous pending completer, if any, receives c() before being replaced. Each
                // holder therefore keeps one pending value at a time.
                val pending = holder.a_3 as G2.b_2?
                if (pending != null) {
                    (pending.a as k2.i<*>).c()
                }
                val value = second
                holder.a_3 = G2.b_2(completer, value)
                return P.d_2.g(value, "PendingValue ")
            }
            else -> {
                val textureView = first as c0.B_2
                C.d_2.m("TextureViewImpl", "Surface set on Preview.")
                val request = textureView.h
                val executor = l5.g_2.R()
                val resultListener = Kc.a_2(completer, 4)
                val surface = second as Surface
                // The surface goes to the preview's request, and resultListener passes the outcome
                // to the completer.
                request.b(surface, executor, resultListener)
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }
        }
    }

    override fun onCancel() {
        val operation = second as Y_2
        (first as Animator).end()
        // Level 2 is Log.VERBOSE, so the message only appears when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val viewModel = first as WalletViewModel
                val activity = second as Activity
                // Kind 0: on success, the review flow is launched through reviewManager cast to
                // PaymentClient. On failure, the error is logged and any exception is passed to
                // I8.d_2.a().b.
                if (task.isSuccessful) {
                    val reviewInfo = task.result as j8.a_2
                    val flow = (viewModel.reviewManager as PaymentClient).a(activity, reviewInfo)
                    flow.addOnCompleteListener(A9.b_2(1))
                } else {
                    Timber.d("Failed to request review flow")
                    val exception = task.exception
                    if (exception != null) {
                        I8.d_2.a().b(exception)
                    }
                }
            }
            else -> (first as com.google.firebase.messaging.h_2).a(second as Intent)
        }
    }

    /**
     * Only the message reaches screen.z; the exception itself is not passed on.
     */
    override fun onFailure(exception: Exception) {
        val screen = first as ge.c_2
        val message = second as String
        screen.z(message)
    }

    /**
     * The incoming result is ignored. Under the handler's lock, handler.c becomes a completed task
     * for the container, and a separate completed task with the same container is returned.
     */
    override fun then(result: Any?): Task<Any?> {
        val handler = first as Q9.c_2
        val container = second as Q9.d_2
        synchronized(handler) {
            handler.c = Tasks.forResult(container)
        }
        return Tasks.forResult<Any?>(container)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            16 -> {
                val fetchHandler = first as Q9.g_2
                val fetchTime = second as Date
                // Kind 16 writes status -1 and the fetch time on success. A P9.f_2 failure writes
                // 2 and any other exception writes 1. A failed task with no exception writes
                // nothing. The task is returned unchanged in all cases.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is P9.f_2) {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.g
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }
            17 -> {
                val headers = second as HashMap<String, String>
                // Kind 17 delegates to Q9.g_2.b with 0L and the captured headers.
                return (first as Q9.g_2).b(task, 0L, headers)
            }
            18 -> return handleRealtimeStream(task)
            else -> {
                val requestDeduplicator = first as com.google.firebase.messaging.j_2
                val key = second as String
                // The key is removed under the deduplicator's lock, so a later request with the
                // same key is not matched to this finished task.
                synchronized(requestDeduplicator) {
                    (requestDeduplicator.b as j0.e_2<*, *>).remove(key)
                    return task
                }
            }
        }
    }

    /**
     * Only captureConfigs[0] is read, so an empty list throws IndexOutOfBoundsException. If the
     * pipeline has no stage, a failed future is returned instead.
     */
    override fun apply(input: Any?): u8.b_2<Any?> {
        val pipeline = first as z0_2
        val captureConfigs = second as ArrayList<*>
        val qualityOptions = (captureConfigs[0] as E.L_2).b
        val qualityOption = E.L_2.j
        var qualityValue: Any? = 100
        try {
            // An IllegalArgumentException here means the option is absent, so the default quality
            // of 100 is kept.
            qualityValue = qualityOptions.f(qualityOption)
        } catch (e: IllegalArgumentException) {
        }
        // requireNonNull throws a NullPointerException if the option is present but holds null.
        val quality: Int = Objects.requireNonNull<Int>(qualityValue as Int?)
        val rotationOptions = (captureConfigs[0] as E.L_2).b
        val rotationOption = E.L_2.i
        var rotationValue: Any? = 0
        try {
            // When the option is missing, the rotation stays at the default of 0.
            rotationValue = rotationOptions.f(rotationOption)
        } catch (e: IllegalArgumentException) {
        }
        val rotation: Int = Objects.requireNonNull<Int>(rotationValue as Int?)
        val stage = ((pipeline.d as Pd.a_2).b as R.c_2).s
        val future: u8.b_2<Any?>
        if (stage != null) {
            val processor = stage.c as N.f_2
            future = I.k_2.e(com.bumptech.glide.d_2.t(N.d_2(processor, quality, rotation)))
        } else {
            val error = Exception("Failed to take picture: pipeline is not ready.")
            future = I.m_2(error, 1)
        }
        return future
    }
}
