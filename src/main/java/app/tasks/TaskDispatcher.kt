/*
 * Runs one of many small tasks chosen by the integer kind, using the target and argument given at
 * construction. Each branch casts both references to the types its kind expects and then acts on
 * them: forwarding results to callbacks, rebuilding stored view-change state, starting or stopping
 * integrations under their locks, writing scope-cache files, finishing HTTP spans, merging
 * refreshed access data, or recording which optional classes are present. The caller must pair
 * each kind with matching target and argument types, because a mismatch fails with
 * ClassCastException before any work is done. Kinds 11 and 25 delegate to private helpers that
 * read the same two fields.
 */
package app.tasks

import io.sentry.SentryEnvelope
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.LongSparseArray
import android.util.Pair
import android.view.Choreographer
import android.view.View
import android.widget.EditText
import io.sentry.C_2
import io.sentry.K1
import io.sentry.Q_2
import io.sentry.SentryLevel.DEBUG
import io.sentry.SentryLevel.ERROR
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.U1_2
import io.sentry.Y0_2
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.L_2
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.android.core.V_2
import io.sentry.android.core.b
import io.sentry.android.core.c
import io.sentry.android.core.e
import io.sentry.android.core.f
import io.sentry.android.core.g
import io.sentry.b
import io.sentry.i
import io.sentry.okhttp.f
import io.sentry.spotlightConnectionUrl
import io.sentry.protocol.Contexts
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream
import k5.A_2
import k5.H_2
import k5.I_2

/**
 * Holds a kind code and two untyped references that are set at construction and never reassigned;
 * run() only reads them, so the instance can be posted to any executor or handler.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
): Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values 0 to 28 select a branch, and every other value falls to the else branch, which
        // expects a c0.z_2 target and a protobuf argument.
        when (kind) {
            0 -> {
                target as AttachmentUploader
                argument as String

                // Passes the string to the uploader's callback on whichever thread runs this task.
                target.callback.onSuccess(argument)
            }
            1 -> {
                target as WalletCollectLambda
                argument as Uri

                // Both JavaScript interfaces are removed from the web view before the listener
                // gets the error, so page scripts lose access to them before the insecure URI is
                // reported.
                val owner = target.owner
                (owner.webView as BridgeWebView).removeJavascriptInterface("JSInterface");
                (owner.webView as BridgeWebView).removeJavascriptInterface("JSDI");
                (owner.listener as IconReadyCallback).onError(ProgressCoroutine(10, "Insecure resource $argument requested"));
            }

            2 -> {
                target as i9.g_2
                argument as com.google.protobuf.l

                // The assignment comes first so that A() runs after f already holds the new
                // message.
                target.c.f = argument
                target.c.A()
            }

            3 -> {
                target as i9.g_2
                argument as ArrayList<i9.h_2>

                // For each entry, added keys are recorded under its target id in both b and c of
                // target.h; removed keys first go to target.a.f().c and are then taken out of the
                // same two collections.
                for (viewChanges in argument) {
                    val targetId: Int = viewChanges.a
                    val addedKeys: W8.d_2 = viewChanges.c
                    val accumulatedDocChanges: hh.s_2 = target.h
                    for (key in addedKeys) {
                        val change = i9.a_2(key as j9.h_2, targetId)
                        // The results of a(change) replace b and c, and the same change object is
                        // applied to both.
                        accumulatedDocChanges.b = (accumulatedDocChanges.b as W8.d_2).a(change)
                        accumulatedDocChanges.c = (accumulatedDocChanges.c as W8.d_2).a(change)
                    }
                    val removedKeys: W8.d_2 = viewChanges.d
                    for (key in removedKeys) {
                        // Every removed key passes through this call in a first loop before any of
                        // them is removed from b and c in the second loop.
                        target.a.f().c(key as j9.h_2)
                    }
                    for (key in removedKeys) {
                        val change = i9.a_2(key as j9.h_2, targetId)
                        accumulatedDocChanges.b =
                            (accumulatedDocChanges.b as W8.d_2).g(change)
                        accumulatedDocChanges.c =
                            (accumulatedDocChanges.c as W8.d_2).g(change)
                    }
                    // Only entries whose flag b is false rebuild their stored i9.D_2.
                    if (!viewChanges.b) {
                        val activeQueries = target.j
                        // A receives the presence check and a message naming targetId; if the
                        // entry is missing and A returns, the !! on the next step throws
                        // NullPointerException.
                        val oldTargetData = activeQueries.get(targetId) as i9.D_2?
                        com.bumptech.glide.d_2.A(
                            oldTargetData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )
                        // The fields are copied one by one into a new i9.D_2 instead of changing
                        // the old entry, and e fills two constructor slots.
                        val snapshotVersion = oldTargetData!!.e
                        val sequenceNumber = oldTargetData.c
                        val purpose = oldTargetData.d
                        val queryTarget = oldTargetData.a
                        val dataTargetId = oldTargetData.b
                        val resumeToken = oldTargetData.g
                        val expectedCount = oldTargetData.h
                        // The snapshot version is also used as the limbo-free snapshot version.
                        val newTargetData = i9.D_2(
                            queryTarget,
                            dataTargetId,
                            sequenceNumber,
                            purpose,
                            snapshotVersion,
                            snapshotVersion,
                            resumeToken,
                            expectedCount
                        )
                        // The new entry replaces the old one in target.j before the comparison,
                        // and target.i.e receives it only when i9.g_2.d returns true for the old
                        // and new pair.
                        activeQueries.put(targetId, newTargetData)
                        if (i9.g_2.d(oldTargetData, newTargetData, null)) {
                            target.i.e(newTargetData)
                        }
                    }
                }
            }

            4 -> {
                target as io.sentry.k_2
                argument as K1

                target.l(argument)
            }

            5 -> {
                target as C_2
                argument as Q_2

                // Reads the shutdown timeout from the options in target.a and passes it, in
                // milliseconds, to i on the argument.
                val closeTimeoutMillis: Long = target.a.shutdownTimeoutMillis
                argument.i(closeTimeoutMillis)
            }

            6 -> {
                target as SpotlightIntegration
                argument as SentryEnvelope

                try {
                    // If the options are missing, this throws, and the outer handler logs a
                    // connection error; nothing is sent.
                    val options = target.a ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    // With no configured spotlight URL, one of two fixed local stream addresses is
                    // chosen by the flag io.sentry.util.f_2.a.
                    val urlConnection = SpotlightIntegration.h(options.spotlightConnectionUrl ?: if (io.sentry.util.f_2.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream")

                    try {
                        // The envelope is serialized into a GZIP stream wrapped around the
                        // connection output, and both use blocks close their streams, which writes
                        // the gzip trailer before the response code is read.
                        urlConnection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { gzipStream ->
                                target.a.serializer.b(argument, gzipStream)
                            }
                        }
                    } catch (e: Throwable) {
                        target.b.log(ERROR, "An exception occurred while submitting the envelope to the Sentry server.", e)
                    } finally {
                        // The finally block reads the response code and passes the connection to
                        // c, even when serialization threw.
                        target.b.log(DEBUG, "Envelope sent to spotlight: %d", urlConnection.responseCode)
                        SpotlightIntegration.c(urlConnection)
                    }
                } catch (e: Exception) {
                    // Catches failures from the options check and from opening the connection, and
                    // also any exception thrown inside the finally block above.
                    target.b.log(ERROR, "An exception occurred while creating the connection to spotlight.", e)
                }
            }

            7 -> {
                target as AnrIntegration
                argument as SentryAndroidOptions

                // The flag b is checked while holding the lock on target.c, so setup runs only if
                // b is false at that moment; kinds 8 and 10 and the helper for 11 follow the same
                // pattern using f and e.
                synchronized(target.c) {
                    if (!target.b) {
                        target.c(argument)
                    }
                }
            }

            8 -> {
                target as PhoneStateBreadcrumbsIntegration
                argument as SentryOptions

                synchronized(target.f) {
                    if (!target.e) {
                        target.c(argument)
                    }
                }
            }

            9 -> {
                target as V_2
                argument as AtomicBoolean

                // compareAndSet lets only the first run that shares this AtomicBoolean do the
                // cleanup; later runs with the same flag skip it.
                if (argument.compareAndSet(false, true)) {
                    val subject = target.d
                    synchronized(subject) {
                        val performanceV2 = io.sentry.android.core.performance.e_2.b()

                        // Calls e() on d and c of the object from e_2.b(), then unregisters
                        // subject.c from subject.b when both are non-null, all while holding the
                        // subject's lock.
                        performanceV2.d.e()
                        performanceV2.c.e()
                        subject.b?.let { app ->
                            subject.c?.let { callback ->
                                app.unregisterActivityLifecycleCallbacks(callback)
                            }
                        }
                    }
                }
            }

            10 -> {
                target as SystemEventsBreadcrumbsIntegration
                argument as SentryOptions

                synchronized(target.f) {
                    if (!target.e) {
                        // The options are cast to SentryAndroidOptions?, so the caller must pass
                        // that type or null.
                        target.c(argument as SentryAndroidOptions?)
                    }
                }
            }

            11 -> {
                registerIfNeeded()
            }

            12 -> {
                target as io.sentry.android.core.internal.util.j_2
                argument as L_2

                try {
                    // If the Choreographer cannot be obtained, the error is logged through the
                    // argument and a0 keeps its previous value.
                    target.a0 = Choreographer.getInstance()
                } catch (e: Throwable) {
                    argument.g(ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e)
                }
            }

            13 -> {
                target as X2.p_2
                argument as SentryOptions

                try {
                    // Kinds 13 and 14 run the same X2.p_2 and differ only in their log message;
                    // any throwable is logged through the options logger and is not rethrown.
                    target.run()
                } catch (e: Throwable) {
                    argument.logger.log(ERROR, "Failed to execute task WindowRecorder.capture", e)
                }
            }

            14 -> {
                target as X2.p_2
                argument as SentryOptions

                try {
                    target.run()
                } catch (e: Throwable) {
                    argument.logger.log(ERROR, "Failed to execute task ReplayIntegration.finalize_previous_replay", e)
                }
            }

            15 -> {
                target as io.sentry.cache.e_2
                argument as User?

                if (argument == null) {
                    // A null user goes to a_2.a with the .scope-cache folder and file name; a
                    // non-null user is written through j.
                    io.sentry.cache.a_2.a(target.a, ".scope-cache", "user.json")
                } else {
                    target.j(argument, "user.json")
                }
            }

            16 -> {
                target as io.sentry.cache.e_2
                argument as Contexts

                // Kinds 16 to 18 each write their value through j under a fixed file name.
                target.j(argument, "contexts.json")
            }

            17 -> {
                target as io.sentry.cache.e_2
                argument as U1_2

                target.j(argument, "breadcrumbs.json")
            }

            18 -> {
                target as io.sentry.cache.e_2
                argument as SentryId

                target.j(argument, "replay.json")
            }

            19 -> {
                target as io.sentry.cache.e_2
                argument as String?

                if (argument == null) {
                    // Follows the same null rule as kind 15, using transaction.json.
                    io.sentry.cache.a_2.a(target.a, ".scope-cache", "transaction.json")
                } else {
                    target.j(argument, "transaction.json")
                }
            }

            20 -> {
                argument as Runnable
                target as io.sentry.cache.e_2

                try {
                    // Any throwable from the supplied task is logged through the logger in
                    // target.a instead of reaching the executor.
                    argument.run()
                } catch (e: Throwable) {
                    target.a.logger.log(ERROR, "Serialization task failed", e)
                }
            }

            21 -> {
                target as io.sentry.okhttp.a_2
                argument as Y0_2

                // Nothing happens once g is set. Otherwise, if any span in b returns false from
                // f() while d returns true from f(), the method returns; for example, with one
                // unfinished span and a null d, finishEvent still runs.
                if (!target.g.get()) {
                    val hasFinishedSpans = target.b.values.all { span ->
                        span.f()
                    }

                    if (!hasFinishedSpans && target.d?.f() == true) {
                        return
                    }

                    target.finishEvent(argument)
                }
            }

            22 -> {
                target as k.l
                argument as Runnable

                // target.a() runs in finally, so it also runs when the runnable throws, and that
                // exception still propagates afterward.
                try {
                    argument.run()
                } finally {
                    target.a()
                }
            }

            23 -> {
                target as ArrayList<Pair<*, *>>
                argument as H_2

                // Every A_2 first receives a call to a with its paired responder cast to I_2, and
                // only then are any batches processed.
                for (pair in target) {
                    val managerUrc = pair.first as A_2
                    val responder = pair.second
                    managerUrc.a(responder as I_2)
                }

                // The finally block sets each batch's response flag to false on every path through
                // the body, including continue and exceptions.
                for (batch in argument.d as ArrayList<k5.b_2>) {
                    val current = batch.b
                    val fragment = batch.a
                    val preference = batch.c
                    val destination = batch.d
                    val indexSet = batch.e
                    var auth = batch.f
                    val response = batch.g.d

                    var responseEtag = fragment.c as String?
                    val fetchTime = fragment.a
                    val httpDateTs = fragment.d as Long?
                    var httpEtagHdr = fragment.e as String?

                    try {
                        val inst = k5.d_2.f
                        if (inst.m().c != null) {
                            val currentData = inst.m().c

                            // A batch is applied only when current.Z is the identical object (===)
                            // to the stored data's Z; otherwise the batch is skipped.
                            if (currentData?.Z === current.Z) {
                                // Skips the batch when preference is false, responseEtag is null
                                // and fragment.a is zero.
                                if (!preference.get() && responseEtag == null && fetchTime == 0) continue
                                var expiresAt = current.a
                                // Expiry treats a nonzero fragment.a as epoch seconds; otherwise a
                                // nonzero fragment.b is seconds from now, and otherwise current.a
                                // is kept. For example, b = 3600 gives now plus 3,600,000 ms.
                                if (fragment.a != 0) {
                                    expiresAt = Date(fragment.a * 1000L)
                                } else if (fragment.b != 0) {
                                    val now = Date().time
                                    expiresAt = Date(fragment.b * 1000L + now)
                                }
                                k5.a_2.c0
                                if (responseEtag == null) responseEtag = current.e
                                // When preference is true, the batch's d, e and f values are used;
                                // otherwise current's b, c and d are kept.
                                val granted = if (preference.get()) destination else current.b
                                val declined = if (preference.get()) indexSet else current.c
                                if (!preference.get()) auth = current.d
                                val refreshedAt = Date()
                                // httpDateTs is in seconds and is multiplied by 1000 for Date; if
                                // it is null, current.a0 is kept.
                                val dataAccessExpiresAt = if (httpDateTs != null) Date(httpDateTs * 1000L) else current.a0
                                if (httpEtagHdr == null) httpEtagHdr = current.b0

                                // The merged values, with refreshedAt set to the current time,
                                // build a new k5.a_2, which is passed to c with true on the store
                                // from inst.m().
                                val fresh = k5.a_2(
                                    responseEtag,
                                    current.Y,
                                    current.Z,
                                    granted,
                                    declined,
                                    auth,
                                    current.f,
                                    expiresAt,
                                    refreshedAt,
                                    dataAccessExpiresAt,
                                    httpEtagHdr
                                )

                                inst.m().c(fresh, true)
                            }
                        }
                    } finally {
                        response.set(false)
                    }
                }
            }

            24 -> {
                target as l1.d_2
                argument as LongSparseArray<*>

                o5.i.i(target, argument)
            }

            25 -> {
                flushOrSchedule()
            }

            26 -> {
                target as l5.b_2
                argument as l5.r_2

                // E5.a_2.b gates the call on the l5.h_2 class, and any throwable from T is handed
                // to E5.a_2.a with that class instead of propagating; kind 28 does the same for
                // m5.d_2.
                if (!E5.a_2.b(l5.h_2::class.java)) {
                    try {
                        l5.i.T(target, argument)
                    } catch (t: Throwable) {
                        E5.a_2.a(t, l5.h_2::class.java)
                    }
                }
            }

            27 -> {
                target as Context
                argument as l5.k_2

                val parameters = Bundle()
                // Each class name is probed with Class.forName. For each class that loads, the key
                // at the same index in coreLibNames gets 1 in the bundle and bit j is set, so both
                // arrays must keep the same length and order.
                val coreLibs = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val coreLibNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                var j = 0
                var kitsBitmask = 0
                while (j < coreLibs.size) {
                    try {
                        Class.forName(coreLibs[j])
                        parameters.putInt(coreLibNames[j], 1)
                        // For example, if only the first and third classes load, bits 0 and 2 give
                        // a mask of 5.
                        kitsBitmask = kitsBitmask or (1 shl j)
                    } catch (e: ClassNotFoundException) {
                        // Intentionally ignored
                    }
                    j++
                }

                val sharedPreferences =
                    target.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )

                // The event is logged only when the mask differs from the stored value, which
                // defaults to 0. It is therefore sent once per change in detected classes, and if
                // none are found on the first run, nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    argument.f("fb_sdk_initialize", parameters)
                }
            }

            28 -> {
                target as View
                argument as m5.d_2

                if (!E5.a_2.b(m5.d_2::class.java)) {
                    try {
                        // Only EditText views reach argument.b; any other view does nothing.
                        if (target is EditText) {
                            argument.b(target)
                        }
                    } catch (t: Throwable) {
                        E5.a_2.a(t, m5.d_2::class.java)
                    }
                }
            }

            else -> {
                // Logs the handler's class name, identity hash and the protobuf argument through
                // e_2.j, then passes the argument to the handler's e.
                target as c0.z_2
                val handler = target.c as m9.d_2
                val simpleName = handler.javaClass.simpleName
                argument as com.google.protobuf.a_2
                com.bumptech.glide.e_2.j(1, simpleName, "(%x) Stream received: %s", System.identityHashCode(handler), argument)
                handler.e(argument)
            }
        }
    }

    /**
     * Sets up the temperature sensor integration under its lock unless it is already closed.
     */
    private fun registerIfNeeded() {
        target as TempSensorBreadcrumbsIntegration
        argument as SentryOptions

        synchronized(target.f) {
            if (!target.e) {
                target.c(argument)
            }
        }
    }

    /**
     * Queues the event, then flushes once the threshold is passed or schedules a delayed flush.
     */
    private fun flushOrSchedule() {
        target as l5.b_2
        argument as l5.e_2

        // The queue is updated while holding the lock on l5.h_2.a, but the threshold check and the
        // scheduling run after that lock is released.
        if (!E5.a_2.b(l5.h_2::class.java)) {
            try {
                synchronized(l5.h_2.a) {
                    l5.h_2.a.d(target)?.a(argument)
                }
                // If the mode is not EXPLICIT_ONLY and c() returns more than 100, d is called with
                // EVENT_THRESHOLD. Otherwise, a delayed task is scheduled only when c is null, so
                // repeated events do not stack timers.
                if (io.sentry.hints.i.m() != l5.j_2.EXPLICIT_ONLY && l5.h_2.a.c() > 100) {
                    l5.h_2.d(l5.n_2.EVENT_THRESHOLD)
                } else if (l5.h_2.c == null) {
                    // The future is stored in c, so later calls find it non-null and schedule
                    // nothing more while it stays set.
                    l5.h_2.c = l5.h_2.b.schedule(l5.h_2.d, 15, TimeUnit.SECONDS)
                }
            } catch (t: Throwable) {
                E5.a_2.a(t, l5.h_2::class.java)
            }
        }
    }
}
