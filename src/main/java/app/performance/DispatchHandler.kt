/*
 * Bundles many unrelated callback roles into one class whose integer kind picks the behaviour
 * inside apply, create, onCompleted and onComplete; the other callbacks never read kind. As a
 * transformer it either reads the transport contexts that still have events from a SQLite
 * database, or resolves a deferred value. As a component creator it returns a fixed executor or
 * component per kind, or builds a user agent source over a lazily made shared registry. As a
 * feature callback it acts only on true: it installs a crash handler and uploads stored
 * crash-shield records, sends up to 1000 stored error reports, or starts monitoring with a
 * periodic check every 500 ms.
 */
package app.performance

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrarProcessor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.util.Base64
import android.view.Surface
import camera.SurfaceProviderCallback
import camera.SurfaceRequestInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedType
import concurrent.MainThreadExecutor
import crashes.CrashHandler
import deferred.DeferredValue
import encoding.PriorityMapping
import events.Event
import events.EventHandler
import executor.CameraExecutors
import functions.Transformer
import instrument.ReportCallback
import instrument.ReportFileFilter
import io.sentry.hints.i
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import logging.LogUtil
import monitor.MonitorManager
import monitor.PeriodicChecker
import monitor.ReportComparator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import release.SurfaceReleaser
import reports.ErrorReport
import result.ResultCallback
import sdk.ActivityResultData
import sdk.RequestBatch
import sdk.RequestBatchTask
import sdk.SdkContext
import sdk.UserSettings
import shield.CrashShield
import storage.DatabaseFunction
import timber.log.Timber
import toolkit.BatchChecks
import toolkit.Feature
import toolkit.FeatureCallback
import toolkit.FeatureRegistry
import toolkit.Restrictions
import transport.TransportContext
import useragent.UserAgentSource
import useragent.VersionEntry
import useragent.VersionRegistry

/** Shared callback implementation whose behaviour is selected by [kind]. */
class DispatchHandler(@JvmField val kind: Int) : ComponentCreator, OnCompleteListener<Any>, FeatureCallback, DatabaseFunction,
    ComponentRegistrarProcessor, EventHandler, ResultCallback, SurfaceProviderCallback, Transformer {
    override fun handle(event: Event) {
    }

    override fun apply(obj: Any?): Any? {
        // Only kind 5 treats the argument as a database; every other kind casts it to
        // DeferredValue, so a wrong argument type fails with ClassCastException.
        when (this.kind) {
            5 -> {
                // The join keeps only contexts referenced by at least one event, and DISTINCT
                // collapses them, so a context with three events yields one row. Column 0 (_id) is
                // selected but never read; columns 1 to 3 fill the builder.
                val rawQuery = (obj as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>())
                val arrayList = ArrayList<Any>()
                try {
                    while (rawQuery.moveToNext()) {
                        val builder = TransportContext.builder()
                        builder.setBackendName(rawQuery.getString(1))
                        // The stored integer priority is mapped back to its enum form through
                        // PriorityMapping.
                        builder.priority = PriorityMapping.fromInt(rawQuery.getInt(2))
                        val string = rawQuery.getString(3)
                        // A NULL extras column stays null rather than becoming an empty array;
                        // otherwise the stored text is decoded with the default Base64 flags.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)
                        arrayList.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to decode or
                    // build partway through the loop.
                    rawQuery.close()
                }
                // Returns an empty list when no context has events.
                return arrayList
            }
            else -> return (obj as DeferredValue).resolve()
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequestInfo) {
        // The texture uses name 0, is sized to the requested resolution, and is then detached, so
        // it is not attached to any GL context when the surface is handed over.
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // Both the surface and its texture go to the releaser object, so the two can be released
        // together once the requester is done with them.
        request.provideSurface(surface, CameraExecutors.directExecutor(), SurfaceReleaser(0, surface, surfaceTexture))
    }

    override fun onResult(obj: Any?) {
        obj as ActivityResultData
    }

    override fun create(componentContainer: ComponentLookup): Any? {
        // Kinds 0 and 11 to 14 return fixed objects; every other kind, including 5, falls into the
        // default branch below.
        when (this.kind) {
            0 -> return FirebasePerfRegistrar.a(componentContainer as ComponentContainer)
            11 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            12 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            13 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            14 -> return MainThreadExecutor.INSTANCE
            else -> {
                // Collects every registered VersionEntry component into one set for the user agent
                // source.
                val added = (componentContainer as ComponentContainer).setOf(
                    QualifiedType.of(VersionEntry::class.java)
                )
                // Lazily creates the shared registry with double-checked locking.
                var registry = VersionRegistry.instance
                if (registry == null) {
                    // The second read inside the lock covers a thread that created the registry
                    // between the first check and the lock; without it, two registries could be
                    // made and one overwritten.
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                // Each call builds a new UserAgentSource, but all of them share the single
                // registry.
                return UserAgentSource(added, registry)
            }
        }
    }

    /**
     * Returns the registrar's components unchanged, with no filtering or reordering.
     */
    override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<com.google.firebase.components.Component<*>> {
        return componentRegistrar.components
    }

    override fun onCompleted(boolean: Boolean) {
        when (this.kind) {
            // Kind 2 does nothing on false; on true it installs crash handling before any report
            // upload is queued.
            2 -> {
                if (boolean) {
                    // Holding the lock makes the check and the install one step, so concurrent
                    // calls cannot both install a handler.
                    synchronized(CrashHandler.lock) {
                        if (UserSettings.isAutoLogEnabled()) {
                            ExceptionAnalyzer.enable()
                        }
                        // A repeated call only logs a warning and keeps the existing handler.
                        if (CrashHandler.instance != null) {
                            LogUtil.warn("D5.a", "Already enabled!")
                        } else {
                            // The new handler receives the previous default handler before it
                            // replaces it process-wide.
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(defaultHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    // Stored crash-shield records are uploaded only when that feature is enabled,
                    // and even then only if auto-logging is on and data processing is not
                    // restricted.
                    if (FeatureRegistry.isEnabled(Feature.CrashShield)) {
                        android.support.v4.media.session.a_2.a_3 = true
                        if (UserSettings.isAutoLogEnabled() && !Restrictions.isDataProcessingRestricted()) {
                            val file = com.bumptech.glide.d_2.u()
                            // A null directory, or a null result from listFiles, gives an empty
                            // array, so nothing is sent.
                            val files: Array<File> = if (file == null) arrayOf()
                            else file.listFiles(ReportFileFilter(2)) ?: arrayOf()
                            val arrayList = ArrayList<Any>()
                            val length = files.size
                            var i1 = 0
                            while (i1 < length) {
                                val file1 = files[i1]
                                i1 = i1 + 1
                                val record = com.bumptech.glide.c_2.v(file1)
                                // Records that are not valid are skipped without being reported.
                                if (record.isValid) {
                                    val jSONObject = JSONObject()
                                    // A JSONException drops only this record; the loop goes on
                                    // with the remaining files.
                                    try {
                                        jSONObject.put("crash_shield", record.toString())
                                        // The request path is the application id followed by
                                        // "/instruments", for example "123/instruments".
                                        arrayList.add(i.y(null, String.format("%s/instruments", SdkContext.getApplicationId()),
                                            jSONObject, ReportCallback(record, 0)))
                                    } catch (jSONException: JSONException) {
                                    }
                                }
                            }
                            // No batch is built or run when no record was collected.
                            if (arrayList.isNotEmpty()) {
                                val batch = RequestBatch(arrayList)
                                BatchChecks.validate(batch)
                                RequestBatchTask(batch).executeOnExecutor(SdkContext.getExecutor())
                            }
                        }
                        // The shield flag is set even when auto-logging was off and nothing was
                        // uploaded.
                        CrashShield.enabled = true
                    }
                    FeatureRegistry.isEnabled(Feature.ThreadCheck)
                }
            }
            // Kind 3 gathers stored error reports on true and does nothing on false.
            3 -> {
                if (boolean) {
                    if (UserSettings.isAutoLogEnabled() && !Restrictions.isDataProcessingRestricted()) {
                        val file = com.bumptech.glide.d_2.u()
                        val files2: Array<File> = if (file == null) arrayOf()
                        else file.listFiles(ReportFileFilter(3))
                        val arrayList2 = ArrayList<ErrorReport>()
                        val length2 = files2.size
                        var i2 = 0
                        while (i2 < length2) {
                            val file2 = files2[i2]
                            i2 = i2 + 1
                            val report = ErrorReport()
                            val name = file2.name
                            report.filename = name
                            val jSONObject = com.bumptech.glide.d_2.I(name)
                            // When the file's JSON cannot be read, both fields stay unset and the
                            // check below drops the report.
                            if (jSONObject != null) {
                                report.timestamp = jSONObject.optLong("timestamp", 0L)
                                // A missing "error_message" key yields null, which also drops the
                                // report below.
                                report.errorMessage = jSONObject.optString("error_message", null)
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                arrayList2.add(report)
                            }
                        }
                        // The list is sorted before trimming, so the comparator decides which
                        // reports fall within the first 1000.
                        arrayList2.sortWith(ReportComparator(4))
                        val jSONArray = JSONArray()
                        var i3 = 0
                        // At most 1000 reports go into the array; with 1500 reports, indices 0 to
                        // 999 are sent.
                        while (i3 < arrayList2.size && i3 < 1000) {
                            jSONArray.put(arrayList2[i3])
                            i3 = i3 + 1
                        }
                        // The callback receives the full sorted list, not only the part placed in
                        // the array.
                        com.bumptech.glide.d_2.K("error_reports", jSONArray, ReportCallback(arrayList2, 1))
                    }
                }
            }
            else -> if (boolean) {
                // Every kind other than 2 and 3 starts monitoring on true, and all of this runs
                // while holding the lock on the MonitorManager class.
                val monitorClass = MonitorManager::class.java
                synchronized(monitorClass) {
                    // The whole start-up is skipped while the shield marks MonitorManager as
                    // crashing.
                    if (!CrashShield.isObjectCrashing(monitorClass)) {
                        try {
                            // getAndSet lets start-up run at most once per process; the flag is
                            // set even when auto-logging is off, so a later call will not start
                            // monitoring.
                            if (!MonitorManager.started.getAndSet(true)) {
                                if (UserSettings.isAutoLogEnabled()) {
                                    MonitorManager.start()
                                }
                                if (!CrashShield.isObjectCrashing(PeriodicChecker::class.java)) {
                                    try {
                                        // The check runs immediately (0 ms delay) and then every
                                        // 500 ms on the shared scheduler.
                                        PeriodicChecker.scheduler.scheduleAtFixedRate(
                                            PeriodicChecker.task,
                                            0L,
                                            500L,
                                            TimeUnit.MILLISECONDS
                                        )
                                    } catch (th: Throwable) {
                                        // A scheduling failure is charged to PeriodicChecker alone
                                        // and does not reach the outer handler for MonitorManager.
                                        CrashShield.handleThrowable(th, PeriodicChecker::class.java)
                                    }
                                }
                            }
                        } catch (th2: Throwable) {
                            // Any other failure during start-up is charged to MonitorManager
                            // through the shield instead of propagating.
                            CrashShield.handleThrowable(th2, monitorClass)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches log the same message, and the task's result or failure is never inspected.
     */
    override fun onComplete(task: Task<Any>) {
        when (this.kind) {
            1 -> Timber.d("Review flow completed")
            else -> Timber.d("Review flow completed")
        }
    }
}
