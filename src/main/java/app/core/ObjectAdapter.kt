/*
 * Routes many unrelated callback interfaces through one delegate field, with each method casting
 * it to the type it needs, so only the methods that match the object given to the constructor can
 * run. Calls are independent of one another. List changes go to an ItemAdapter, key events go to a
 * shortcut table and then a fallback handler, and HTTP results and tasks go to futures. Factory
 * methods build jobs and loaders from the configuration the delegate holds. The only state kept
 * across calls lives in the delegate, such as the pattern cache, an atomic counter or the settings
 * coordinator's references.
 */
package app.core

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import retrofit2.HttpException
import app.buffers.get
import app.capture.CaptureUseCase
import app.collections.LruMap
import app.common.CallbackMarker
import app.common.EventCounter
import app.common.FlagOwner
import app.common.ObjectPool
import app.concurrent.ResultFuture
import app.encoding.DataEncoder
import app.errors.ModelLoadException
import app.executors.TaskExecutor
import app.factory.LoadJobConfig
import app.files.CachedFile
import app.functions.Mapper
import app.futures.AsyncTransform
import app.futures.FutureHelpers
import app.http.CallFuture
import app.http.HttpCall
import app.http.HttpResult
import app.http.body
import app.http.raw
import app.http.ResponseCallback
import app.input.KeyAction
import app.input.KeyBindings
import app.input.KeyEventHandler
import app.input.KeyFallbackHandler
import app.io.TrackedStreams
import app.jobs.JobListener
import app.jobs.LoadJob
import app.loading.DataLoader
import app.loading.LoaderFactory
import app.loading.loaderFor
import app.auth.unauthorized.LoaderRegistry
import app.loading.ResourceDataLoader
import app.logging.Logs
import app.mappers.RowMapperFunction
import app.math.SizeMath
import app.net.HttpRequest
import app.perf.counters.TraceCounter
import app.perf.sessions.SessionInfo
import app.pools.InstanceFactory
import app.query.QueryRow
import app.query.RowMapper
import app.remote.RemoteClient
import app.remote.RemoteRequest
import app.remote.RemoteService
import app.remote.ResultCallbackStub
import app.segmentation.SegmentationSettings
import app.settings.SettingsCoordinator
import app.settings.data.SettingsQuery
import app.settings.net.SettingsFetcher
import app.settings.parse.SettingsParser
import app.state.StateHolders
import app.streams.StreamCloser
import app.support.KeyCodes
import app.ui.ModelLoader
import app.util.Errors
import app.util.LongValues
import proto.TraceRecord
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Region
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.remote.RemoteService as zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzny
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzob
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzqo
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzsv
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztf
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zztj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Trace
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Wraps a single delegate and forwards each implemented callback to it;
 * the constructor used decides which of the callbacks apply.
 */
class ObjectAdapter : ListChangeCallback,
    Continuation<Any?, Any?>,
    KeyEventHandler,
    AsyncTransform,
    InstanceFactory,
    LoaderFactory,
    DataEncoder,
    zztf,
    RowMapper,
    SuccessContinuation<Any?, Any?>,
    EventCounter,
    CallbackMarker,
    ResponseCallback,
    com.google.android.gms.common.api.internal.v_2 {

    /**
     * Set by a constructor; the no-argument constructor leaves it null, and every method other
     * than the companion helpers casts it.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Requires the delegate to be a RemoteRequest; the callback stub wraps the task source and is
     * written ahead of the request and a trailing null before service.zac sends the parcel with 2.
     */
    override fun accept(first: Any, second: Any) {
        val client = first as RemoteClient
        val source = second as TaskCompletionSource<*>
        val callback = ResultCallbackStub(1, source)
        val service: zaa = client.service as RemoteService
        val request = delegate as RemoteRequest
        val parcel = service.zaa()
        zac.zad(parcel, callback)
        zac.zac(parcel, request)
        zac.zad(parcel, null)
        service.zac(2, parcel)
    }

    /**
     * Runs the mapper on the calling thread and wraps its value in an already completed future; an
     * exception from the mapper is thrown here rather than stored in the future.
     */
    override fun apply(input: Any?): ResultFuture {
        return FutureHelpers.immediate((delegate as Mapper).apply(input))
    }

    /**
     * Each call returns a new LoadJob; config fields are passed as the disk, source, unlimited and
     * animation executors, then the two listeners and the pool.
     */
    override fun create(): Any {
        val defaultFactory = LoadJob.DEFAULT_FACTORY
        val config = delegate as LoadJobConfig
        val diskExecutor = config.diskExecutor as TaskExecutor
        val jobListener = config.jobListener as JobListener
        val resourceListener = config.resourceListener as JobListener
        val sourceExecutor = config.sourceExecutor as TaskExecutor
        val unlimitedExecutor = config.unlimitedExecutor as TaskExecutor
        val animationExecutor = config.animationExecutor as TaskExecutor
        val pool = config.pool as ObjectPool
        return LoadJob(
            diskExecutor,
            sourceExecutor,
            unlimitedExecutor,
            animationExecutor,
            jobListener,
            resourceListener,
            pool
        )
    }

    /**
     * The list-change callbacks forward positions and counts unchanged; range changes go through
     * the adapter's observable, and the others go through the adapter itself.
     */
    override fun onItemsInserted(position: Int, count: Int) {
        (delegate as ItemAdapter).notifyRangeInserted(position, count)
    }

    /**
     * Atomic, so concurrent callers never lose a count; the kind 24 constructor supplies this
     * AtomicLong.
     */
    override fun increment() {
        (delegate as AtomicLong).getAndAdd(1L)
    }

    override fun onItemsRemoved(position: Int, count: Int) {
        (delegate as ItemAdapter).notifyRangeRemoved(position, count)
    }

    /**
     * Modifier branches are tried in the order Shift+Ctrl, Ctrl, Shift, Alt, and only the first
     * matching branch is searched. Ctrl+Shift+Left gives SELECT_LEFT_WORD and Ctrl+H gives
     * DELETE_PREV_CHAR, while Shift+Alt+Backspace skips the Alt table and reaches the fallback
     * handler.
     */
    override fun map(event: KeyEvent): KeyAction? {
        val shift = event.isShiftPressed
        if (shift && event.isCtrlPressed) {
            val key = KeyCodes.fromNativeCode(event.keyCode)
            if (LongValues.areEqual(key, KeyBindings.directionLeft)) return KeyAction.SELECT_LEFT_WORD
            if (LongValues.areEqual(key, KeyBindings.directionRight)) return KeyAction.SELECT_RIGHT_WORD
            if (LongValues.areEqual(key, KeyBindings.directionUp)) return KeyAction.SELECT_PREV_PARAGRAPH
            if (LongValues.areEqual(key, KeyBindings.directionDown)) return KeyAction.SELECT_NEXT_PARAGRAPH
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.fromNativeCode(event.keyCode)
            if (LongValues.areEqual(key, KeyBindings.directionLeft)) return KeyAction.LEFT_WORD
            if (LongValues.areEqual(key, KeyBindings.directionRight)) return KeyAction.RIGHT_WORD
            if (LongValues.areEqual(key, KeyBindings.directionUp)) return KeyAction.PREV_PARAGRAPH
            if (LongValues.areEqual(key, KeyBindings.directionDown)) return KeyAction.NEXT_PARAGRAPH
            if (LongValues.areEqual(key, KeyBindings.letterH)) return KeyAction.DELETE_PREV_CHAR
            if (LongValues.areEqual(key, KeyBindings.forwardDelete)) return KeyAction.DELETE_NEXT_WORD
            if (LongValues.areEqual(key, KeyBindings.backspace)) return KeyAction.DELETE_PREV_WORD
            if (LongValues.areEqual(key, KeyBindings.backslash)) return KeyAction.DESELECT
        } else if (event.isShiftPressed) {
            val key = KeyCodes.fromNativeCode(event.keyCode)
            if (LongValues.areEqual(key, KeyBindings.moveHome)) return KeyAction.SELECT_LINE_START
            if (LongValues.areEqual(key, KeyBindings.moveEnd)) return KeyAction.SELECT_LINE_END
        } else if (event.isAltPressed) {
            val key = KeyCodes.fromNativeCode(event.keyCode)
            if (LongValues.areEqual(key, KeyBindings.backspace)) return KeyAction.DELETE_FROM_LINE_START
            if (LongValues.areEqual(key, KeyBindings.forwardDelete)) return KeyAction.DELETE_TO_LINE_END
        }
        // Any key without a shortcut match, including an unmatched key under the chosen modifier
        // branch, is left to the delegate.
        return (delegate as KeyFallbackHandler).map(event)
    }

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        (delegate as ItemAdapter).notifyItemMoved(fromPosition, toPosition)
    }

    override fun mapRow(row: QueryRow): Any? {
        return (delegate as RowMapperFunction).invoke(row)
    }

    override fun onItemsChanged(position: Int, count: Int, payload: Any?) {
        (delegate as ItemAdapter).observable.notifyRangeChanged(position, count, payload)
    }

    /**
     * Fills the record from the delegate Trace and recurses into each subtrace with a new adapter,
     * so nested traces become nested records.
     */
    fun toMetric(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        builder.setName((delegate as Trace).d)
        builder.setStartMicros((delegate as Trace).b0.a)
        val trace = delegate as Trace
        builder.setDurationMicros(trace.b0.d(trace.c0))
        // Each counter's current count is read once here, so later increments are not reflected in
        // the record.
        for (counter in (delegate as Trace).e.values as Collection<TraceCounter>) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val subtraces = (delegate as Trace).Y
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.addSubtrace(ObjectAdapter(subtrace).toMetric())
            }
        }
        val attributes: Map<String, String> = (delegate as Trace).attributes
        // copyOnWrite precedes each direct change to builder.instance, as lite protobuf builders
        // require, so messages built earlier stay unchanged.
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        val owner = delegate as Trace
        val sessions: List<SessionInfo>
        // The session list is copied under a lock on that list, with null entries dropped, so
        // concurrent additions do not disturb the iteration.
        synchronized(owner.X) {
            val nonNull = ArrayList<SessionInfo>()
            for (session in owner.X as List<SessionInfo?>) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            sessions = Collections.unmodifiableList(nonNull)
        }
        val records = SessionInfo.toRecords(sessions)
        // A null from toRecords leaves the record without sessions.
        if (records != null) {
            val recordList = Arrays.asList(*records)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, recordList)
        }
        return builder.build() as TraceRecord
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool, and
     * returns true only if every read, write and close succeeded. An IOException yields false and
     * is logged at debug level when that level is enabled. The input stream is left open for the
     * caller.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val bufferType = ByteArray::class.java
        val pool = delegate as ArrayPool
        val buffer = pool.get(bufferType, 65536) as ByteArray
        var success = false
        var output: io.sentry.instrumentation.file.d_2? = null
        try {
            output = TrackedStreams.wrap(FileOutputStream(file), file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failures.
            pool.put(buffer)
        }
        return success
    }

    /** Returns the compiled pattern for [regex], compiling and caching it on a miss. */
    fun patternFor(regex: String): Pattern {
        // Lookup and insert take the store's lock separately, so two threads that miss the same
        // regex may both compile it, and the later put wins; compiling outside the lock keeps
        // other lookups from waiting. An invalid regex throws from compile, and nothing is cached.
        val store = delegate as PatternStore
        val cached = synchronized(store) {
            (store.cache as LruMap).get(regex)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(regex)
            val sameStore = delegate as PatternStore
            synchronized(sameStore) {
                (sameStore.cache as LruMap).put(regex, pattern)
            }
        }
        return pattern!!
    }

    fun applyFlag(enabled: Boolean) {
        val owner = delegate as FlagOwner
        owner.store.putFlag(owner.flagKey, enabled)
    }

    /**
     * Transport failures complete the future exceptionally with the given error.
     */
    override fun onFailure(call: HttpCall, error: Throwable) {
        (delegate as CallFuture<Any?>).completeExceptionally(error)
    }

    override fun onResponse(call: HttpCall, response: HttpResult) {
        // A response with an unsuccessful status completes exceptionally with an HttpException
        // carrying the response; a successful one completes with its body.
        val successful = response.raw.isSuccessful()
        val future = delegate as CallFuture<Any?>
        if (successful) {
            future.complete(response.body)
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    /** Re-applies the current value if it differs from the one that was locked. */
    fun restoreLockedValue() {
        val useCase = delegate as CaptureUseCase
        val lockedValue = useCase.lockedValue
        synchronized(lockedValue) {
            // getAndSet(null) consumes the locked value, so a repeat call does nothing until a
            // value is locked again. Example: locked 2 and current 3 re-applies, while locked 2
            // and current 2 only clears the lock.
            val previous = useCase.lockedValue.getAndSet(null) as Int?
            if (previous != null && previous != useCase.currentValue()) {
                useCase.applyValue()
            }
        }
    }

    /**
     * A successful task passes its result through. On failure the newly downloaded file is tried
     * first. If load returns null, the thrown ModelLoadException is caught by the same handler,
     * which accepts an existing file and returns null, or throws when none exists. Exceptions of
     * other types from load propagate.
     */
    override fun then(task: Task<Any?>): Any? {
        val modelFile = (delegate as ModelLoader).downloader
        val logger = ModelLoader.LOGGER
        val result: Void?
        if (task.isSuccessful) {
            result = task.result as Void?
        } else {
            try {
                logger.a("TranslateModelLoader", "Try to load newly downloaded model file.")
                if (modelFile.load() == null) {
                    throw ModelLoadException("Newly downloaded model file could not be loaded.", 13)
                }
            } catch (e: ModelLoadException) {
                logger.a("TranslateModelLoader", "Loading existing model file.")
                if (!modelFile.hasExisting()) {
                    ModelLoader.LOGGER.a("TranslateModelLoader", "No existing model file")
                    throw ModelLoadException("No existing model file", 13)
                }
            }
            result = null
        }
        return result
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        // The returned loader reads resources through the registry's Uri-to-AssetFileDescriptor
        // loader.
        val uriLoader = registry.loaderFor(Uri::class.java, AssetFileDescriptor::class.java)
        val resources = delegate as Resources
        return ResourceDataLoader(resources, uriLoader)
    }

    /**
     * Builds an event of type TYPE_THICK whose options are derived from the delegate
     * SegmentationSettings, and returns it through zztj.zzg with 1.
     */
    override fun zza(): zzsv {
        val event = zzob()
        event.zze(zzny.TYPE_THICK)
        val options = zzqo()
        options.zzc(com.bumptech.glide.d_2.M(delegate as SegmentationSettings))
        event.zzg(options.zzf())
        return zztj.zzg(event, 1)
    }

    /**
     * Prepares the PatternStore that patternFor locks and caches into; capacity is stored on it
     * and also sizes the LruMap through SizeMath.computeSize.
     */
    constructor(capacity: Int) {
        val store = PatternStore('\u0000', 4)
        store.capacity = capacity
        store.cache = LruMap(SizeMath.computeSize(capacity, 4, 3, 1), store)
        delegate = store
    }

    constructor(mapper: RowMapperFunction) {
        delegate = mapper
    }

    /**
     * Kind 20 gives a Region, kind 24 gives the AtomicLong used by increment, and any other value
     * gives a holder from StateHolders.create(false); the boolean is ignored.
     */
    constructor(kind: Int, unused: Boolean) {
        delegate = when (kind) {
            20 -> Region()
            24 -> AtomicLong()
            else -> StateHolders.create(false)
        }
    }

    /**
     * Ignores its input and returns a completed null task whenever it finishes normally, so the
     * outcome is only visible through the coordinator. The fetch builds query parameters and
     * headers from the query, executes the request and parses the reply. An IOException is logged
     * and leaves the cache, the preferences and the settings references untouched.
     */
    override fun then(result: Any?): Task<Any?> {
        val coordinator = delegate as SettingsCoordinator
        val query = coordinator.request as SettingsQuery
        val fetcher = coordinator.fetcher as SettingsFetcher
        val url = fetcher.url
        var writer: io.sentry.instrumentation.file.f_2? = null
        var settingsJson: JSONObject?
        try {
            val params = SettingsFetcher.queryParams(query)
            val request = HttpRequest(url, params)
            val headers = request.headers as HashMap<String, String>
            headers["User-Agent"] = "Crashlytics Android SDK/18.6.4"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"
            SettingsFetcher.applyHeaders(request, query)
            val requestMessage = "Requesting settings from $url"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: $params"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            settingsJson = fetcher.parseResponse(request.execute())
        } catch (e: IOException) {
            Logs.error("FirebaseCrashlytics", "Settings request failed.", e)
            settingsJson = null
        }
        if (settingsJson != null) {
            val snapshot = (coordinator.parser as SettingsParser).parse(settingsJson)
            val expiresAt = snapshot.expiresAtMillis
            val cacheFile = coordinator.cacheFile as CachedFile
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added before the cache write so the cached copy carries the expiry
                // of the parsed snapshot.
                settingsJson.put("expires_at", expiresAt)
                val openRecord = io.sentry.instrumentation.file.d_2.c(cacheFile.file as File, null, false)
                val stream = io.sentry.instrumentation.file.d_2(openRecord)
                writer = io.sentry.instrumentation.file.f_2(stream)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                // A failed cache write is only logged, so the settings below are still applied.
                Logs.error("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                StreamCloser.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsCoordinator.logSettings("Loaded settings: ", settingsJson)
            val instanceId = query.instanceId
            val editor = (coordinator.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The query's instance identifier is saved asynchronously through apply. After that
            // the snapshot becomes current before the pending task is completed, and trySetResult
            // does nothing if that task has already finished.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (coordinator.currentSettings as AtomicReference<Any?>).set(snapshot)
            ((coordinator.pendingResult as AtomicReference<*>).get() as TaskCompletionSource<Any?>)
                .trySetResult(snapshot)
        }
        return Tasks.forResult(null)
    }

    /**
     * Leaves delegate null; it must be set before any forwarding method runs, or the cast fails.
     */
    constructor()

    companion object {
        /** Throws for the first element if the list is not empty. */
        @JvmStatic
        fun failIfNotEmpty(list: List<*>) {
            // An empty list returns normally; otherwise the error is built from the iterator while
            // it still stands at the first element.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw Errors.unexpectedElement(iterator)
            }
        }

        @JvmStatic
        fun obtainCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): ObjectAdapter {
            // Wraps new collection item info with heading set to false, passing the row and column
            // indexes, their spans and the selection state through.
            return ObjectAdapter(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, rowSpan, columnIndex, columnSpan, false, selected
                )
            )
        }
    }
}
