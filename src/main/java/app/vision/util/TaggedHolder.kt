/*
 * Bundles many unrelated helpers in one class: the `type` value chosen by each constructor decides
 * which role an instance plays, and the three untyped slots hold that role's state, so each method
 * casts the slots to the types its role stored. The roles include an atomic file with ".new" and
 * ".bak" companions, an HTTPS GET with query and headers, index bookkeeping for a RecyclerView's
 * hidden children, image type detection and bitmap decoding from a buffer, stream or file
 * descriptor, a MediaPipe graph loader with `load` and `close`, and a dependency orderer. They
 * also include an async queue with delayed tasks, camera surface output linking, RPC call listener
 * forwarding, login callbacks and a bottom-navigation tab host. A method only works on an instance
 * built for its role. Calling it on another role fails with a ClassCastException or reads
 * unrelated data.
 */
package app.vision.util

import com.facebook.FacebookException
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccess
import androidx.recyclerview.widget.P
import androidx.recyclerview.widget.addFlags
import androidx.recyclerview.widget.flags
import androidx.recyclerview.widget.g0
import androidx.recyclerview.widget.importanceBeforeHidden
import androidx.recyclerview.widget.isTmpDetached
import androidx.recyclerview.widget.l1
import androidx.recyclerview.widget.onViewAttached
import androidx.recyclerview.widget.pendingAccessibilityState
import androidx.recyclerview.widget.shouldIgnore
import androidx.recyclerview.widget.w0
import appcore.AppInstance
import bufferutil.Buffers
import bufferutil.Checks
import bufferutil.PassthroughStream
import buffers.BufferStream
import callbacks.MapJob
import camera.CancelledOperationException
import camera.CaptureException
import camera.InputInfo
import cameracore.CameraHandle
import cameracore.EntryJob
import cameracore.TextCollector
import checks.Require
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.h_2
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.internal.mlkit_translate.zzoa
import com.google.android.gms.internal.mlkit_translate.zzoo
import com.google.android.gms.internal.mlkit_translate.zzop
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzor
import com.google.android.gms.internal.mlkit_translate.zzsb
import com.google.android.gms.internal.mlkit_translate.zzsc
import com.google.android.gms.internal.mlkit_translate.zzte
import com.google.android.gms.internal.mlkit_translate.zztv
import com.google.android.gms.internal.mlkit_translate.zzuy
import com.google.android.gms.internal.mlkit_translate.zzvd
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzc
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzee
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzfw
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzgc
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzgf
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzgl
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhk
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzis
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzkb
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzlb
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.renlaro.app.features.barcodescan.CameraVisionActivity
import deferred.DeferredJob
import delayed.DelayedTask
import depkinds.PriorityDependency
import deps.DependencyNode
import executors.CameraExecutors
import futureadapter.FutureResolver
import futureadapter.ResultCompleter
import futures.CallbackRunnable
import futures.FutureUtils
import futures.ResultCallback
import graph.GraphConfig
import graph.GraphHolder
import graph.ConfigValue
import http.HttpResult
import imageutil.HeaderParsers
import inputcontent.ContentInfoProvider
import installs.InstallationsApi
import instrument.StreamWrappers
import io.sentry.j1_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import jobs.PostedJob
import kotlin.jvm.internal.Ref
import kotlin.random.asKotlinRandom
import listenable.PendingResult
import listview.ChildAttachListener
import listview.onChildAttached
import listview.ChildBucket
import listview.IndexedAction
import listview.IndexedCallback
import listview.IndexedComparator
import login.LoginHandler
import login.LoginRequest
import login.LoginResult
import login.ResultCode
import login.TokenLoginHandler
import login.completeLogin
import login.loginFlow
import logs.Logger
import mlerrors.VisionException
import org.json.JSONException
import org.json.JSONObject
import outconfig.OutputConfig
import outputs.OutputMap
import parts.PartSet
import queue.QueueExecutor
import queue.TimerId
import processing.FrameProcessor
import processing.ProcessingInput
import processing.SurfaceLink
import processing.SurfaceOutputFunction
import realtime.ConfigCache
import realtime.ConfigFetcher
import realtime.ConfigMetadata
import realtime.RealtimeConnection
import requests.PendingRequests
import rpc.CallKind
import rpc.CallObserver
import rpc.RpcAttributes
import rpc.RpcHeaders
import rpc.RpcStatus
import rpc.StatusCode
import rpccall.ClosedTask
import rpccall.ListenerTask
import rpccall.OutgoingCall
import rpccall.ProgressKind
import rpccall.ReadyTask
import rpccall.StreamListener
import rpcmessages.MessageSource
import scheduling.HandlerFuture
import shared.SharedHolder
import taskjobs.TaskJob
import textutil.CodeVerifiers
import textutil.TextJoin
import threading.MainThread
import tracing.Trace
import transforms.TransformMath
import translation.TranslateLoadException
import uinodes.InvalidationKind
import uinodes.SortedNodeSet
import uinodes.UiNode
import userinfo.UserInfoCallback
import wrapped.WrappedRunnable
import wrapping.Guard
import wrapping.OutputWrappers

/**
 * Holder that combines several small roles; [type] selects the active one and the
 * three state slots hold that role's data.
 */
class TaggedHolder : ResultCallback, FutureResolver<Any?>, UserInfoCallback, ContentInfoProvider,
    OnCompleteListener<Any?>, StreamListener {
    /**
     * Selects which role this instance carries; every constructor sets it.
     */
    @JvmField
    val type: Int

    /**
     * State slot whose meaning depends on [type].
     */
    @JvmField
    var primary: Any? = null

    /**
     * State slot whose meaning depends on [type].
     */
    @JvmField
    var secondary: Any? = null

    /**
     * State slot whose meaning depends on [type].
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Sets only the role and leaves all three slots null. `fromParts` uses this form (type 20) and
     * fills the slots afterwards.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * The slots are filled in the reverse of the argument order: the first argument goes to
     * tertiary and the third to primary.
     */
    constructor(tertiary: Any?, secondary: Any?, primary: Any?, type: Int) {
        this.type = type
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Unlike the four-argument form, this one stores the arguments in slot order: primary,
     * secondary, tertiary.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, type: Int, flag: Boolean) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Graph loader role (19). Primary is the closed flag, which `close` sets and `load` checks.
     * Secondary stays null until `load` builds the GraphHolder.
     */
    constructor(config: GraphConfig) {
        type = 19
        tertiary = config
        primary = AtomicBoolean(false)
    }

    /**
     * Dependency orderer role (11). Primary receives nodes in resolved order, sized for the input
     * list. Tertiary holds the nodes currently being visited, which `register` uses to detect
     * cycles.
     */
    constructor(nodes: ArrayList<*>) {
        type = 11
        secondary = nodes
        primary = ArrayList<Any?>(nodes.size)
        tertiary = HashSet<Any?>(3)
    }

    /**
     * Login role (10). It stores a fresh nonce in secondary, a random code verifier in primary and
     * the read-only scope set in tertiary.
     */
    constructor(permissions: Collection<String>?) {
        type = 10
        val nonce = UUID.randomUUID().toString()
        val random = SecureRandom().asKotlinRandom()
        // The length is drawn uniformly from 43 to 128 inclusive, using the SecureRandom adapted
        // to a Kotlin Random.
        val length = (43..128).random(random)
        // Pool of 66 characters: 26 lowercase, 26 uppercase, 10 digits and the four symbols.
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        // Each character is drawn independently from the pool with the same secure random source.
        val codeVerifier = List(length) { allowedChars.random(random) }.joinToString("")
        // The nonce must be non-empty without spaces, and the code verifier must be valid.
        require(nonce.isNotEmpty() && nonce.indexOf(' ') < 0 && CodeVerifiers.isValid(codeVerifier))
        // Copies the caller's collection so it is never changed. A null collection yields an empty
        // set.
        val scopes = if (permissions != null) HashSet<String>(permissions) else HashSet<String>()
        // "openid" is always present. Adding it again when the caller already listed it has no
        // effect because this is a set.
        scopes.add("openid")
        tertiary = Collections.unmodifiableSet(scopes)
        secondary = nonce
        primary = codeVerifier
    }

    /**
     * GET request role (24). Tertiary is the base URL and secondary the query parameters. Primary
     * is the header map, empty until a caller fills it; `fetchUrl` sends every entry as a request
     * property.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        type = 24
        tertiary = url
        secondary = queryParams
        primary = HashMap<Any?, Any?>()
    }

    /**
     * RecyclerView child role (1). Tertiary wraps the RecyclerView. Primary is a bit bucket
     * marking which raw child positions are hidden. Secondary lists the hidden views themselves.
     */
    constructor(callback: SharedHolder) {
        type = 1
        tertiary = callback
        primary = ChildBucket()
        secondary = ArrayList<Any?>()
    }

    constructor(
        app: AppInstance,
        installations: InstallationsApi,
        fetcher: ConfigFetcher,
        activatedCache: ConfigCache,
        context: Context,
        packageName: String,
        metadata: ConfigMetadata,
        executor: ScheduledExecutorService
    ) {
        type = 25
        // The same set instance is handed to the connection below and kept in tertiary, so
        // listeners added through this holder are visible to the connection.
        val listeners = LinkedHashSet<Any?>()
        tertiary = listeners
        secondary = RealtimeConnection(app, installations, fetcher, activatedCache, context, packageName, listeners, metadata, executor)
        primary = executor
    }

    /**
     * Atomic file role (5). For a base file "data.json", secondary is "data.json.new", which
     * receives writes, and primary is "data.json.bak", a leftover that reads and writes restore
     * first.
     */
    constructor(baseFile: File) {
        type = 5
        tertiary = baseFile
        secondary = File(baseFile.path + ".new")
        primary = File(baseFile.path + ".bak")
    }

    /**
     * Slots for role 7: secondary is a copy-on-write list, which is safe to iterate while it is
     * modified, primary a map and tertiary the callback.
     */
    constructor(callback: Runnable) {
        type = 7
        secondary = CopyOnWriteArrayList<Any?>()
        primary = HashMap<Any?, Any?>()
        tertiary = callback
    }

    /**
     * Camera processing role (18). Primary stays null until `transform` stores the output map
     * there.
     */
    constructor(camera: CameraHandle, processor: FrameProcessor) {
        type = 18
        secondary = camera
        tertiary = processor
    }

    /**
     * Stream-backed image role (22). The pool is checked before use. Tertiary is built from the
     * stream and pool, and `getImageType` and `decodeBitmap` read its `b` field as a
     * RecyclableBufferedInputStream.
     */
    constructor(stream: PassthroughStream, parsers: ArrayList<*>?, pool: ArrayPool?) {
        type = 22
        Checks.notNull(pool, "Argument must not be null")
        primary = pool
        Checks.notNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = h_2(stream, pool!!)
    }

    /**
     * Handler future role (6), used by `attachCompleter`: primary is the future, secondary the
     * callable and tertiary the handler.
     */
    constructor(future: HandlerFuture, handler: Handler, callable: Callable<*>) {
        type = 6
        primary = future
        tertiary = handler
        secondary = callable
    }

    /**
     * File-descriptor image role (23). The pool sits in tertiary here, while the stream form above
     * keeps it in primary. Primary holds the object built from the descriptor, which
     * `getImageType` and `decodeBitmap` use through `e()`.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, pool: ArrayPool?) {
        type = 23
        Checks.notNull(pool, "Argument must not be null")
        tertiary = pool
        Checks.notNull(parsers, "Argument must not be null")
        secondary = parsers
        primary = h_2(descriptor)
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 12 creates the three node sets that `addNode`, `isTrackedWithLookahead` and
            // `hasNoPendingChanges` read.
            12 -> {
                tertiary = SharedHolder(12)
                secondary = SharedHolder(12)
                primary = SharedHolder(12)
            }

            else -> {
                // Every other type becomes an async queue. Primary holds timer ids whose delays
                // are skipped, secondary the delayed tasks created so far, and tertiary the
                // QueueExecutor bound to this holder.
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
                tertiary = QueueExecutor(this)
            }
        }
    }

    /**
     * RPC listener role (29). Primary is the call whose executor receives every forwarded event,
     * and tertiary is the observer.
     */
    constructor(call: OutgoingCall, observer: CallObserver) {
        type = 29
        primary = call
        tertiary = observer
    }

    /**
     * Address group role (26). Each argument goes through `Guard.notNull` with its own message
     * before being stored.
     */
    constructor(addresses: List<*>?, attrs: RpcAttributes?, customOptions: Array<Array<Any?>>?) {
        type = 26
        Guard.notNull(addresses, "addresses are not set")
        tertiary = addresses
        Guard.notNull(attrs, "attrs")
        secondary = attrs
        Guard.notNull(customOptions, "customOptions")
        primary = customOptions
    }

    /**
     * Bottom-navigation host: shows the tab fragment of a selected item in [frame].
     */
    constructor(activity: FragmentActivity, frame: ViewGroup, fragmentManager: FragmentManager, restore: Boolean) {
        // Tertiary tracks the fragment currently shown, which `displayFragment` compares against.
        type = 30
        primary = activity
        secondary = frame
        // When restoring, the fragment already placed in the frame becomes the current one, so
        // reselecting it does not add a second copy.
        tertiary = if (restore) fragmentManager.findFragmentById(frame.id) else null
    }

    /**
     * Shows the tab fragment for the bottom-navigation item [itemId] (menu order: ela, gigs, home, wallet,
     * profile) in the frame, hiding the other tabs that were already added.
     */
    fun displayFragment(itemId: Int, fragments: List<Fragment>, fragmentManager: FragmentManager) {
        // The item's position in this fixed id array selects the fragment at the same position in
        // the list.
        val index = intArrayOf(
            com.renlaro.app.R.id.ela, com.renlaro.app.R.id.gigs, com.renlaro.app.R.id.home,
            com.renlaro.app.R.id.wallet, com.renlaro.app.R.id.profile
        ).indexOf(itemId)
        // An unknown item id gives -1, so the call returns without a transaction. So does a list
        // shorter than the matched position.
        if (index < 0 || index >= fragments.size) {
            return
        }
        val selected = fragments[index]
        // Reselecting the tab already shown and added does nothing.
        if (tertiary === selected && selected.isAdded) {
            return
        }
        val frame = secondary as ViewGroup
        val transaction = fragmentManager.beginTransaction()
        // Only fragments already added can be hidden. Ones never added are skipped.
        for (fragment in fragments) {
            if (fragment !== selected && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        if (selected.isAdded) {
            transaction.show(selected)
        } else {
            // A first-time tab is added under a tag built from its position, for example "tab_2"
            // for the third item.
            transaction.add(frame.id, selected, "tab_$index")
        }
        // Commits even after the activity state was saved. In that case the change can be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss()
        tertiary = selected
    }

    private fun noOp() {
    }

    private fun noOpAgain() {
    }

    override fun toString(): String {
        return when (type) {
            // Shows the bucket's own text plus the hidden view count, for example ", hidden
            // list:2".
            1 -> (primary as ChildBucket).toString() + ", hidden list:" + (secondary as ArrayList<*>).size
            26 -> {
                val helper = StreamWrappers.toStringHelper(this)
                helper.add("addrs", tertiary)
                helper.add("attrs", secondary)
                // `deepToString` prints the contents of the nested option arrays instead of their
                // identities.
                helper.add("customOptions", Arrays.deepToString(primary as Array<*>))
                helper.toString()
            }

            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    fun fetchUrl(): HttpResult {
        var connection: HttpsURLConnection? = null
        var response: String? = null
        var inputStream: InputStream? = null
        try {
            // The query map must hold at least one entry, because `appendQuery` reads the first
            // entry without checking.
            val url = appendQuery(tertiary as String, secondary as HashMap<*, *>)
            val getRequestUrlStr = "GET Request URL: $url"
            // Level 2 is verbose, so the URL is only logged when verbose logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", getRequestUrlStr, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Read and connect timeouts are both 10 seconds. Exceeding either throws out of this
            // method.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // Add headers to request
            for ((key, value) in primary as HashMap<*, *>) {
                connection.addRequestProperty(key as String, value as String)
            }
            connection.connect()
            // For an error status, `HttpURLConnection.getInputStream` on the next line throws
            // IOException. So an HttpResult is only returned for responses whose body stream
            // opens.
            val responseCode = connection.responseCode
            inputStream = connection.inputStream
            if (inputStream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Reads the body as UTF-8 in 8192-character chunks until end of stream.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                response = builder.toString()
            }
            return HttpResult(responseCode, response)
        } finally {
            // Runs on success and on exception, so the stream is closed and the connection
            // released either way.
            inputStream?.close()
            connection?.disconnect()
        }
    }

    @Throws(IOException::class)
    fun readBytes(): ByteArray {
        val backupFile = primary as File
        val baseFile = tertiary as File
        // A leftover backup replaces the base file before reading, so the read sees that content.
        if (backupFile.exists()) {
            renameFile(backupFile, baseFile)
        }
        val newFile = secondary as File
        // A ".new" file next to an existing base is treated as an unfinished write and removed. A
        // failed delete is only logged.
        if (newFile.exists() && baseFile.exists()) {
            if (!newFile.delete()) {
                Logger.warn("AtomicFile", "Failed to delete outdated new file $newFile")
            }
        }
        val stream = StreamWrappers.trackFileInput(baseFile, FileInputStream(baseFile))
        try {
            // Starts with the currently available byte count and grows the array when more bytes
            // become available. For example, with 100 available the first read fills 100 bytes,
            // then `available()` reports 0 and the next read returns 0 or -1, which ends the loop.
            var out = ByteArray(stream.available())
            var offset = 0
            while (true) {
                val nb = stream.read(out, offset, out.size - offset)
                if (nb <= 0) break
                offset += nb
                val `in` = stream.available()
                if (`in` > out.size - offset) {
                    out = Arrays.copyOf(out, offset + `in`)
                }
            }
            return out
        } finally {
            stream.close()
        }
    }

    @Throws(IOException::class)
    fun openOutputStream(): io.sentry.instrumentation.file.d_2 {
        val newFile = secondary as File
        val backupFile = primary as File
        // Restores any backup first, so the base file holds the content a later read expects.
        if (backupFile.exists()) {
            renameFile(backupFile, tertiary as File)
        }
        try {
            // Attempt to open FileOutputStream
            return OutputWrappers.trackOutput(FileOutputStream(newFile), newFile)
        } catch (e: FileNotFoundException) {
            // Try again after ensuring the directory exists
            val parent = newFile.parentFile
            // A missing parent directory is created once and the open is retried. If the directory
            // cannot be created, an IOException is thrown.
            if (!parent!!.mkdirs()) {
                throw IOException("Failed to create directory for $newFile")
            }
            try {
                // Try again after creating the directory
                return OutputWrappers.trackOutput(FileOutputStream(newFile), newFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file $newFile", e2)
            }
        }
    }

    fun cleanupFailedWrite(out: io.sentry.instrumentation.file.d_2) {
        var synced = false
        try {
            // Syncs to storage before closing. A sync failure is only logged and does not stop the
            // cleanup.
            out.getFD().sync()
            synced = true
        } catch (ignored: IOException) {
        }
        if (!synced) {
            Logger.warn("AtomicFile", "Failed to sync file output stream")
        }
        try {
            out.close()
        } catch (e: IOException) {
            Logger.error("AtomicFile", "Failed to close file output stream", e)
        }

        // Write failed: Attempt to delete the partially written file.
        val newFile = secondary as File
        // Only the partial ".new" file is deleted. The base file keeps its last committed content.
        if (!newFile.delete()) {
            Logger.warn("AtomicFile", "Failed to delete new file $newFile")
        }
    }

    fun commitWrite(out: io.sentry.instrumentation.file.d_2) {
        var synced = false
        try {
            // The same sync-then-close order as in `cleanupFailedWrite`, so the data is on disk
            // before the rename publishes it.
            out.getFD().sync()
            synced = true
        } catch (ignored: IOException) {
        }
        if (!synced) {
            Logger.warn("AtomicFile", "Failed to sync file output stream")
        }
        try {
            out.close()
        } catch (e: IOException) {
            Logger.error("AtomicFile", "Failed to close file output stream", e)
        }
        // Publishing step: renames ".new" over the base file. Callers use `openOutputStream`, then
        // write, then either this or `cleanupFailedWrite`.
        renameFile(secondary as File, tertiary as File)
    }

    fun getChildViewAt(index: Int): View? {
        // The index counts visible children only and is mapped to a raw child position first. An
        // unmatched index becomes -1.
        val actualIndex: Int = findAdapterPosition(index)
        return ((tertiary as SharedHolder).value as RecyclerView).getChildAt(actualIndex)
    }

    val visibleChildCount: Int
        get() {
            // For example, 10 attached children with 3 hidden gives 7.
            return ((tertiary as SharedHolder).value as RecyclerView).childCount - (secondary as ArrayList<*>).size
        }

    override fun onFailure(t: Throwable) {
        val completer = secondary as ResultCompleter<Any?>
        // A cancellation fails the completer with a CancelledOperationException whose message is
        // built from the name in primary and " cancelled.". Any other failure completes it with
        // null.
        if (t is CancellationException) {
            val builder = StringBuilder()
            val message = com.google.android.recaptcha.internal.a_2.g(primary as String, " cancelled.", builder)
            Require.checkState(null, completer.setException(CancelledOperationException(message, t)))
        } else {
            completer.set(null)
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType? {
        when (this.type) {
            21 -> {
                // Type 21 works on the buffer from its start through `Buffers.rewind`, so repeated
                // calls see the same header bytes.
                val contentsCopy: ByteBuffer = Buffers.rewind(this.tertiary as ByteBuffer)
                return HeaderParsers.typeOfBuffer(this.secondary as ArrayList<ImageHeaderParser>, contentsCopy)
            }

            22 -> {
                val inputStream_new = (this.tertiary as h_2).b as RecyclableBufferedInputStream
                // Resets the buffered stream to its marked position before parsing, so the header
                // is read from the same point each time.
                inputStream_new.reset()
                return HeaderParsers.typeOfStream(this.secondary as ArrayList<ImageHeaderParser>, inputStream_new, primary as ArrayPool)
            }

            else -> {
                // Type 23: each parser gets a fresh stream over the descriptor obtained from
                // `rewinder.e()`, and `e()` is called again after every attempt.
                val rewinder = this.primary as h_2
                val pool = tertiary as ArrayPool
                val parsers = this.secondary as ArrayList<*>
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    var inputStream_new: RecyclableBufferedInputStream? = null
                    val imageType: ImageType
                    try {
                        val pfd = rewinder.e().fileDescriptor
                        inputStream_new = RecyclableBufferedInputStream(StreamWrappers.trackInput(FileInputStream(pfd), pfd), pool)
                        imageType = parser.getType(inputStream_new)
                    } finally {
                        // Returns the stream's buffer to the pool even when a parser throws.
                        inputStream_new?.release()
                        rewinder.e()
                    }
                    // Parsers are tried in list order and the first answer other than UNKNOWN
                    // wins. UNKNOWN is returned only when every parser fails to recognise the
                    // data.
                    if (imageType != ImageType.UNKNOWN) {
                        return imageType
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Maps a visible child index to its raw position, skipping hidden children.
     */
    fun findAdapterPosition(index: Int): Int {
        // Negative input gives -1, as does an index past the last visible child.
        if (index < 0) {
            return -1
        }
        val bucket = this.primary as ChildBucket
        val limit = ((tertiary as SharedHolder).value as RecyclerView).childCount
        var offset = index
        while (offset < limit) {
            // The search jumps ahead by the shortfall between the target visible index and the
            // number of visible positions before `offset`. For example, with raw position 1 hidden
            // and index 1: at offset 1 there are 0 hidden before, so the difference is 0. Hidden
            // position 1 is then skipped and the result is 2.
            val removedBefore = bucket.countOnesBefore(offset)
            val decomposed = index - (offset - removedBefore)
            if (decomposed == 0) {
                // Steps past hidden positions so the returned offset points at a visible child.
                while (bucket.get(offset)) {
                    offset++
                }
                return offset
            }
            offset += decomposed
        }
        return -1
    }

    fun getChildAtIndex(index: Int): View? {
        return ((tertiary as SharedHolder).value as RecyclerView).getChildAt(index)
    }

    val childCountTotal: Int
        get() = ((tertiary as SharedHolder).value as RecyclerView).childCount

    fun addHiddenView(child: View) {
        (this.secondary as ArrayList<Any?>).add(child)
        val adapter = this.tertiary as SharedHolder
        val vh = RecyclerViewAccess.M(child)
        if (vh != null) {
            val state: Int = vh.pendingAccessibilityState
            val itemView = vh.itemView
            // A pending accessibility value (anything but -1) is what must come back on unhide.
            // Otherwise the view's current setting is saved.
            if (state != -1) {
                vh.importanceBeforeHidden = state
            } else {
                vh.importanceBeforeHidden = itemView.importantForAccessibility
            }
            val recyclerView = adapter.value as RecyclerView
            if (recyclerView.P()) {
                // Applied later, once layout computation is finished.
                vh.pendingAccessibilityState = 4
                recyclerView.l1.add(vh)
            } else {
                // Value 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view
                // and its subtree from accessibility services.
                itemView.importantForAccessibility = 4
            }
        }
    }

    /**
     * True when any of the three node sets is non-empty.
     */
    fun hasNoPendingChanges(): Boolean {
        // Reads the sets from the three holders filled by the type 12 constructor.
        return !(((tertiary as SharedHolder).value as SortedNodeSet).isEmpty()
                && ((primary as SharedHolder).value as SortedNodeSet).isEmpty()
                && ((secondary as SharedHolder).value as SortedNodeSet).isEmpty())
    }

    @Throws(VisionException::class)
    fun load() {
        // Once `close` has set the flag, `load` always fails with error code 13.
        if ((primary as AtomicBoolean).get()) {
            throw VisionException("close() already called, can't call load().", 13)
        }
        // Only the first call builds and starts the graph. Later calls return at once while
        // secondary holds the GraphHolder.
        if (secondary == null) {
            val config = tertiary as GraphConfig
            val contextSource = config.contextSource
            val newHelper = GraphHolder(config)
            // The holder is stored before the graph is built.
            secondary = newHelper
            val helper: zzhp
            try {
                zzhk.zza(contextSource.context())
                val byteBuffer: ByteArray
                try {
                    val assets = contextSource.context().assets
                    val stream = assets.open("segmentation_graph.binarypb")
                    byteBuffer = zzee.zza(stream)
                    stream.close()
                } catch (e: IOException) {
                    // An asset read failure surfaces as an unchecked RuntimeException, not a
                    // VisionException.
                    throw RuntimeException(e)
                }
                var graphConfig: zzgf
                try {
                    // A parse failure is rethrown as a VisionException with code 13, built from
                    // the parser's message.
                    graphConfig = zzgf.zzc(byteBuffer, zzkb.zza())
                } catch (e: zzlb) {
                    throw VisionException(zzc.zzb(e.localizedMessage), 13)
                }
                zzis.zza()
                // When `zzis.zzb()` reports true, the parsed config is rebuilt with an extra
                // option block whose flag is set to true.
                if (zzis.zzb()) {
                    val eglOptionsBuilder = zzgl.zza()
                    eglOptionsBuilder.zza(true)
                    val eglOptions = eglOptionsBuilder.zzk() as zzgl
                    val optionsBuilder = graphConfig.zzq() as zzgc
                    optionsBuilder.zza(eglOptions)
                    graphConfig = optionsBuilder.zzk() as zzgf
                }
                helper = zzhp()
                helper.zzg(graphConfig)
            } catch (e: zzhu) {
                throw VisionException("Error loading MediaPipe graph. ${e.localizedMessage}", 13)
            }
            newHelper.graph = helper
            newHelper.frames = ConcurrentHashMap<Any, Any>()
            newHelper.packetCreator = zzhl(newHelper.graph)
            // Side packets must be applied after the packet creator exists and before the graph
            // starts. These checks enforce that order.
            L_2.l("setInputSidePackets must be called before the graph is started", !newHelper.started.get())
            L_2.l("setInputSidePackets must be called after packetCreator is created", newHelper.packetCreator != null)
            val inputSidePackets = config.sidePackets
            if (!inputSidePackets.isEmpty()) {
                val sidePackets = HashMap<String, Any?>()
                for (entry in inputSidePackets.entries) {
                    // Each configured value is converted into a packet by the holder's packet
                    // creator, under the same key.
                    sidePackets[entry.key as String] = (entry.value as ConfigValue).create(newHelper.packetCreator)
                }
                val graph = newHelper.graph
                L_2.j(graph)
                graph.zzi(sidePackets)
            }
            val graph = newHelper.graph
            L_2.j(graph)
            // The callback for the configured output stream is registered before the graph is
            // started.
            graph.zzd(config.outputStream, IndexedCallback(newHelper, 18))
            val runner = secondary as GraphHolder
            // `getAndSet` makes the start sequence run at most once, even if this point is reached
            // again.
            if (!runner.started.getAndSet(true)) {
                val startedGraph = runner.graph
                L_2.j(startedGraph)
                startedGraph.zzk()
                val runningGraph = runner.graph
                L_2.j(runningGraph)
                runningGraph.zzn()
            }
        }
    }

    fun onCaptureError(error: CaptureException) {
        val failures = primary as Ref.IntRef
        // The counter is shared across calls. Failures 1 and 2 are only counted, and from the
        // third on each call reports and finishes the activity.
        if (++failures.element >= 3) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Barcode image capture failed during camera operation.", error))
            val barcodeText = secondary as String
            val activity: Activity = tertiary as CameraVisionActivity
            val intent = activity.intent
            intent.putExtra("com.renlaro.app.extras.BARCODE_TEXT", barcodeText)
            // The image extra is set explicitly to null, so the caller gets the barcode text
            // without an image.
            intent.putExtra("com.renlaro.app.extras.BARCODE_IMAGE", null as Serializable?)
            // Value -1 is Activity.RESULT_OK, so the capture still ends as a success carrying the
            // text.
            activity.setResult(-1, intent)
            activity.finish()
        }
    }

    fun onFailureShutdown(e: Throwable) {
        (tertiary as QueueExecutor).executor.shutdownNow()
        Handler(Looper.getMainLooper()).post(PostedJob(e, 10))
    }

    fun release() {
        (tertiary as FrameProcessor).release()
        MainThread.post(DeferredJob(this, 21))
    }

    fun transform(input: ProcessingInput): OutputMap {
        // Must run on the main thread. Each call replaces the previous output map in primary.
        MainThread.check()
        primary = OutputMap()
        val edge = input.surfaceEdge
        for (item in input.outputConfigs) {
            val config = item as OutputConfig
            val outputs = primary as OutputMap
            val cropRect = config.cropRect
            // Copies the edge's matrix so the shared transform is not changed when the crop
            // mapping is appended.
            val sensorToBuffer = Matrix(edge.sensorToBufferTransform)
            val cropRectF = RectF(cropRect)
            val size = config.size
            val targetRect = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
            val rotation = config.rotationDegrees
            val mirroring = config.mirroring
            sensorToBuffer.postConcat(TransformMath.rectToRect(cropRectF, targetRect, rotation, mirroring))
            // The crop size, rotated, must match the output size's aspect ratio. For example, a
            // 1920x1080 crop at 90 degrees becomes 1080x1920, which fits a 720x1280 output.
            Require.checkArgument(
                TransformMath.isAspectRatioMatching(
                    TransformMath.rotateSize(TransformMath.rectToSize(cropRect), rotation), false, size
                )
            )
            val outputRect = Rect(0, 0, size.width, size.height)
            val builder = edge.streamSpec.toBuilder()
            builder.resolution = size
            val spec = builder.build()
            // For example, an edge at 90 degrees and an output at 90 degrees gives 0. The mirror
            // flag is set only when the two mirroring settings differ.
            val rotationDiff = edge.rotationDegrees - rotation
            val mirrorDiff = edge.mirroring != mirroring
            outputs.put(
                config,
                SurfaceLink(config.targets, config.format, spec, sensorToBuffer, false, outputRect, rotationDiff, -1, mirrorDiff)
            )
        }
        // The request is created and handed to the processor before the outputs are linked to it.
        val request = edge.createSurfaceRequest(secondary as CameraHandle, true)
        (tertiary as FrameProcessor).onInputSurface(request)
        for (entry in (primary as OutputMap).entries) {
            linkOutput(edge, entry)
            (entry.value as SurfaceLink).addOnInvalidatedListener(EntryJob(this, edge, entry, 10))
        }
        val outputs = primary as OutputMap
        // The edge keeps a listener over the whole output map, so invalidating the input reaches
        // every output.
        edge.invalidationListeners.add(MapJob(outputs, 1))
        return primary as OutputMap
    }

    fun unhideView(child: View) {
        // Does nothing for a view that is not in the hidden list.
        if ((this.secondary as ArrayList<Any?>).remove(child)) {
            val adapter = this.tertiary as SharedHolder
            val vh = RecyclerViewAccess.M(child)
            if (vh != null) {
                val state: Int = vh.importanceBeforeHidden
                val recyclerView = adapter.value as RecyclerView
                // As in `addHiddenView`, the restored value is queued while `P()` is true and
                // applied directly otherwise.
                if (recyclerView.P()) {
                    // Applied later, once layout computation is finished.
                    vh.pendingAccessibilityState = state
                    recyclerView.l1.add(vh)
                } else {
                    vh.itemView.importantForAccessibility = state
                }
                // Clears the saved value so a stale setting is not restored twice.
                vh.importanceBeforeHidden = 0
            }
        }
    }

    fun verifyIsCurrentThread() {
        val current = Thread.currentThread()
        val executor = tertiary as QueueExecutor
        val expected = executor.thread
        // Called from any thread other than the queue's own thread, this throws after formatting a
        // message with both thread names and ids.
        if (expected != current) {
            com.bumptech.glide.d_2.m(
                "We are running on the wrong thread. Expected to be on the AsyncQueue thread %s/%d but was %s/%d",
                expected.name, executor.thread.id, current.name, current.id
            )
            throw NullPointerException()
        }
    }

    fun logEvent(event: zzsb, eventName: zzoq) {
        val details = zzor()
        // Every event sent through here is tagged TYPE_THICK before being wrapped and passed to
        // the logger in tertiary.
        details.zze(zzoo.TYPE_THICK)
        details.zzj(event.zzj())
        val payload = zzvd.zzf(details)
        (tertiary as zzuy).zzd(payload, eventName)
    }

    fun logEventWithOptions(eventOptions: zzsc, eventName: zzoq) {
        val event = zzsb()
        // Primary carries the shared info attached to every event this holder logs.
        event.zze(primary as zzte)
        event.zzg(eventOptions)

        logEvent(event, eventName)
    }

    override fun headersRead(headers: RpcHeaders) {
        val call = primary as OutgoingCall
        Trace.startTask()
        Trace.attachTag()
        Trace.linkIn()
        // The headers are handed to the call's executor, so the listener sees them on that
        // executor rather than on the calling thread.
        call.callExecutor.execute(ListenerTask(this, headers))
    }

    fun logLoadTime(startMillis: Long, e: Exception?) {
        // `startMillis` must come from `SystemClock.elapsedRealtime`. For example, a start of 5000
        // and a current value of 5350 records 350 ms.
        val loadTimeMillis = SystemClock.elapsedRealtime() - startMillis
        zztv.zzd("translate-load").zzb(loadTimeMillis)
        val loadEventData = zzoa()
        loadEventData.zza(loadTimeMillis)
        if (e != null) {
            // Any exception marks the event UNKNOWN_ERROR.
            loadEventData.zzb(zzop.UNKNOWN_ERROR)
        }
        val loadEvent = loadEventData.zzd()
        val event = zzsb()
        event.zze(primary as zzte)
        event.zzb(loadEvent)
        // A specific error code is attached only when the cause is a TranslateLoadException.
        if (e != null && e.cause is TranslateLoadException) {
            event.zzd((e.cause as TranslateLoadException).errorCode)
        }
        logEvent(event, zzoq.ON_DEVICE_TRANSLATOR_LOAD)
    }

    override fun getDescription(): ClipDescription? {
        // For this role, secondary holds the clip description, tertiary the content URI and
        // primary the link URI.
        return secondary as ClipDescription?
    }

    override fun getContentUri(): Uri? {
        return tertiary as Uri?
    }

    override fun onUserInfoLoaded(userInfo: JSONObject?) {
        val extras = tertiary as Bundle
        val handler = secondary as TokenLoginHandler
        try {
            // A null userInfo stores a null user id. If the "id" key is absent, `getString` throws
            // and control moves to the error path.
            extras.putString(
                "com.facebook.platform.extra.USER_ID",
                if (userInfo == null) null else userInfo.getString("id")
            )
            handler.completeLogin(primary as LoginRequest, extras)
        } catch (e: JSONException) {
            val loginFlow = handler.loginFlow()
            val request = handler.loginFlow().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            // Gives "Caught exception: <message>", or just "Caught exception" when the exception
            // has no message.
            val errorMessage = TextUtils.join(": ", parts)
            loginFlow.complete(LoginResult(request, ResultCode.ERROR, null, null, errorMessage, null))
        }
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return primary as Uri?
    }

    override fun getInfo(): Any? {
        return null
    }

    override fun closed(status: RpcStatus, progress: ProgressKind, trailers: RpcHeaders) {
        Trace.startTask()
        Trace.attachTag()
        // Close events go through `deliverClose`, which may turn a cancellation into a deadline
        // status.
        deliverClose(status, trailers)
    }

    override fun onUserInfoFailed(error: FacebookException?) {
        val handler: LoginHandler = secondary as TokenLoginHandler
        val loginFlow = handler.loginFlow()
        val request = handler.loginFlow().pendingRequest
        val message: String? = if (error == null) null else error.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val errorMessage = TextUtils.join(": ", parts)
        loginFlow.complete(LoginResult(request, ResultCode.ERROR, null, null, errorMessage, null))
    }

    override fun onReady() {
        val call = primary as OutgoingCall
        val kind = call.method.type as CallKind
        // Unary and server-streaming calls get no ready notifications. Only the other call kinds
        // forward them.
        if (kind != CallKind.UNARY && kind != CallKind.SERVER_STREAMING) {
            Trace.startTask()
            Trace.attachTag()
            Trace.linkIn()
            call.callExecutor.execute(ReadyTask(this))
        }
    }

    override fun attachCompleter(completer: ResultCompleter<Any?>): Any? {
        // Cancelling the completer runs the action on the direct executor, on the cancelling
        // thread.
        completer.addCancellationListener(IndexedAction(this, 6), CameraExecutors.directExecutor())
        (primary as HandlerFuture).completerRef.set(completer)
        // The returned label is "HandlerScheduledFuture-" followed by the callable's own text.
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    override fun messagesAvailable(producer: MessageSource) {
        val call = primary as OutgoingCall
        Trace.startTask()
        Trace.attachTag()
        Trace.linkIn()
        // Like `headersRead`, message arrival is forwarded to the call's executor.
        call.callExecutor.execute(ListenerTask(this, producer))
    }

    fun addNode(node: UiNode, kind: InvalidationKind) {
        val measureSet = tertiary as SharedHolder
        val mainSet = primary as SharedHolder
        // Ordinals 0 and 1 always add to primary as well as to tertiary or secondary respectively.
        // Ordinals 2 and 3 add to primary only for nodes with a lookahead root, and otherwise to
        // tertiary or secondary. Any other ordinal throws.
        when (kind.ordinal) {
            0 -> {
                measureSet.add(node)
                mainSet.add(node)
            }

            1 -> {
                val placeSet = secondary as SharedHolder
                placeSet.add(node)
                mainSet.add(node)
            }

            2 -> if (node.lookaheadRoot != null) {
                mainSet.add(node)
            } else {
                measureSet.add(node)
            }

            3 -> {
                val placeSet = secondary as SharedHolder
                if (node.lookaheadRoot != null) {
                    mainSet.add(node)
                } else {
                    placeSet.add(node)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun addChildView(child: View, index: Int, hidden: Boolean) {
        val recyclerView = (this.tertiary as SharedHolder).value as RecyclerView
        // A negative index appends after all children. Otherwise the visible index is mapped to a
        // raw position.
        val offset = if (index < 0) recyclerView.childCount else findAdapterPosition(index)
        (this.primary as ChildBucket).insert(offset, hidden)
        if (hidden) {
            addHiddenView(child)
        }
        recyclerView.addView(child, offset)
        val vh = RecyclerViewAccess.M(child)
        val itemAdapter = recyclerView.g0
        if (itemAdapter != null && vh != null) {
            itemAdapter.onViewAttached(vh)
        }
        val listeners = recyclerView.w0
        if (listeners != null) {
            // Iterating backwards means a listener that removes itself during the callback does
            // not cause the next one to be skipped.
            for (i in listeners.size - 1 downTo 0) {
                (listeners[i] as ChildAttachListener).onChildAttached(child)
            }
        }
    }

    fun attachChildView(child: View, index: Int, layoutParams: ViewGroup.LayoutParams?, hidden: Boolean) {
        val recyclerView = (this.tertiary as SharedHolder).value as RecyclerView
        val offset = if (index < 0) recyclerView.childCount else findAdapterPosition(index)
        (this.primary as ChildBucket).insert(offset, hidden)
        if (hidden) {
            addHiddenView(child)
        }
        val vh = RecyclerViewAccess.M(child)
        if (vh != null) {
            // Only a temporarily detached or ignored child may be attached again. Anything else
            // throws.
            if (!vh.isTmpDetached() && !vh.shouldIgnore()) {
                throw IllegalArgumentException(
                    TextJoin.withLabel(
                        recyclerView,
                        StringBuilder("Called attach on a child which is not detached: ").append(vh)
                    )
                )
            }
            if (RecyclerViewAccess.s1) {
                Log.d("RecyclerView", "reAttach $vh")
            }
            // Clears bit 0x100, the same bit `detachChildAt` sets with `addFlags(256)`.
            vh.flags = vh.flags and 0x100.inv()
        } else if (RecyclerViewAccess.r1) {
            throw IllegalArgumentException(
                TextJoin.withLabel(
                    recyclerView,
                    StringBuilder("No ViewHolder found for child: ").append(child).append(", index: ").append(offset)
                )
            )
        }
        RecyclerViewAccess.a(recyclerView, child, offset, layoutParams)
    }

    override fun onComplete(task: Task<Any?>) {
        val pending = tertiary as PendingRequests
        val key = secondary as String
        val timeout = primary as ScheduledFuture<*>
        // Removes the request under the lock on the requests map, so concurrent completions do not
        // race on it.
        synchronized(pending.requests) {
            pending.requests.remove(key)
        }
        // Cancels the pending timeout without interrupting it if it is already running.
        timeout.cancel(false)
    }

    override fun onSuccess(result: Any?) {
        // Passes the pending result into the completer held in secondary.
        FutureUtils.propagate(tertiary as PendingResult, secondary as ResultCompleter<Any?>)
    }

    fun close() {
        (primary as AtomicBoolean).set(true)
        val runner = secondary as GraphHolder?
        if (runner != null) {
            // `getAndSet(false)` makes the stop sequence run at most once per start.
            if (runner.started.getAndSet(false)) {
                try {
                    zzis.zza()
                    if (zzis.zzb()) {
                        val graph = runner.graph
                        L_2.j(graph)
                        val stats = graph.zzb().zza()
                        Collections.sort(stats, IndexedComparator(5))
                        var totalTime = 0L
                        for (item in stats) {
                            val stat = item as zzfw
                            // Only entries with a positive first count add their time to the total
                            // used as the percentage base.
                            if (stat.zzd().zza() > 0 && stat.zzd().zzc(0) > 0L) {
                                totalTime += stat.zzd().zze()
                            }
                        }
                        // Profiling report; built but not emitted.
                        var report =
                            "\n\t\t\t\tPercent\tCount\tAvgProcessUs\n--------------------------------------------------------------------"
                        for (item in stats) {
                            val stat = item as zzfw
                            val header = report + "\n" + stat.zze() + ":\n\t\t\t\t"
                            val line: String
                            if (stat.zzd().zza() > 0 && stat.zzd().zzc(0) > 0L) {
                                L_2.m(stat.zzd().zzd() == 1L)
                                val totalUs = stat.zzd().zze()
                                val count = stat.zzd().zzc(0)
                                // Integer arithmetic: totalUs 2000, count 40 and totalTime 10000
                                // give "20\t40\t50".
                                line = "${100L * totalUs / totalTime}\t$count\t${totalUs / count}"
                            } else {
                                line = "---"
                            }
                            report = header + line
                        }
                        zzis.zza()
                    }
                    val graph = runner.graph
                    L_2.j(graph)
                    graph.zzf()
                    val stoppedGraph = runner.graph
                    L_2.j(stoppedGraph)
                    stoppedGraph.zzm()
                } catch (e: zzhu) {
                    Logger.error("d", "Mediapipe error: ", e)
                }
                // The final step runs in its own try, so it still executes after a failure in the
                // stop steps above.
                try {
                    val graph = runner.graph
                    L_2.j(graph)
                    graph.zzl()
                } catch (e: zzhu) {
                    Logger.error("d", "Mediapipe error: ", e)
                }
            }
            // Drops the holder. A later `load` still fails because the closed flag stays set.
            secondary = null
        }
    }

    fun deliverClose(status: RpcStatus, trailers: RpcHeaders) {
        var closeStatus = status
        var closeTrailers = trailers
        val call = primary as OutgoingCall
        val deadline = call.options.deadline
        // A cancellation at or after an expired deadline is reported as DEADLINE_EXCEEDED with the
        // stream's timeout details and fresh, empty trailers.
        if (closeStatus.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = TextCollector(1)
            call.stream.appendTimeoutInfo(insight)
            closeStatus = RpcStatus.DEADLINE_EXCEEDED.appendDescription("ClientCall was cancelled at or after deadline. $insight")
            closeTrailers = RpcHeaders()
        }
        Trace.linkIn()
        // Delivery happens on the call's executor, like the other forwarded events.
        call.callExecutor.execute(ClosedTask(this, closeStatus, closeTrailers))
    }

    fun register(node: DependencyNode) {
        val ordered = primary as ArrayList<Any?>
        // Nodes already ordered are skipped, so registering a node twice has no effect.
        if (!ordered.contains(node)) {
            val visiting = tertiary as HashSet<Any?>
            // Meeting a node that is still being visited means the chain loops back on itself. The
            // message lists the nodes currently being visited.
            if (visiting.contains(node)) {
                throw IllegalStateException("Cyclic dependency chain found: $visiting")
            }
            visiting.add(node)
            // The node is marked as visiting while its dependencies are collected through this
            // holder, then unmarked.
            node.collectDependencies(this)
            visiting.remove(node)
            // Checked again because the collection step may already have added the node.
            if (!ordered.contains(node)) {
                // PriorityDependency nodes go to the front of the order and all others to the end.
                if (PriorityDependency::class.java.isAssignableFrom(node.javaClass)) {
                    ordered.add(0, node)
                } else {
                    ordered.add(node)
                }
            }
        }
    }

    fun isTrackedWithLookahead(node: UiNode): Boolean {
        val noLookaheadRoot = node.lookaheadRoot == null
        val inLookaheadSets = ((tertiary as SharedHolder).value as SortedNodeSet).contains(node) ||
                ((secondary as SharedHolder).value as SortedNodeSet).contains(node)
        // True only for a node that has a lookahead root and sits in the tertiary or secondary
        // set.
        return !noLookaheadRoot && inLookaheadSets
    }

    fun linkOutput(input: SurfaceLink, entry: Map.Entry<*, *>) {
        val output = entry.value as SurfaceLink
        val resolution = input.streamSpec.resolution
        val cropRect = (entry.key as OutputConfig).cropRect
        // The camera is passed only when the input carries a camera transform. Otherwise it is
        // null.
        val camera = if (input.hasCameraTransform) secondary as CameraHandle else null
        val rotation = (entry.key as OutputConfig).rotationDegrees
        val mirroring = (entry.key as OutputConfig).mirroring
        val info = InputInfo(resolution, cropRect, camera, rotation, mirroring)
        val format = (entry.key as OutputConfig).format
        MainThread.check()
        output.checkNotClosed()
        // An output can be linked only once, and the flag is set immediately after the check.
        Require.checkState("Consumer can only be linked once.", !output.consumerLinked)
        output.consumerLinked = true
        val pending = output.pendingSurface
        // Runs the surface-to-output step on the main thread once the pending surface future
        // completes.
        val chain = FutureUtils.transformAsync(
            pending.surfaceFuture(),
            SurfaceOutputFunction(output, pending, format, info, null),
            CameraExecutors.mainThreadExecutor()
        )
        val listener = j1_2(14, this, output, false)
        val executor = CameraExecutors.mainThreadExecutor()
        chain.addListener(CallbackRunnable(0, chain, listener), executor)
    }

    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (this.type) {
            21 -> {
                // Decodes from the start of the buffer, like `getImageType`.
                val contentsCopy: ByteBuffer = Buffers.rewind(this.tertiary as ByteBuffer)
                return BitmapFactory.decodeStream(BufferStream(contentsCopy), null, options)
            }

            22 -> {
                val inputStream_new = (this.tertiary as h_2).b as RecyclableBufferedInputStream
                // Reset is required because an earlier `getImageType` call may have read past the
                // header.
                inputStream_new.reset()
                return BitmapFactory.decodeStream(inputStream_new, null, options)
            }

            else -> {
                // Type 23 decodes straight from the descriptor returned by `e()`.
                return BitmapFactory.decodeFileDescriptor(
                    (this.primary as h_2).e().fileDescriptor, null, options
                )
            }
        }
    }

    fun detachChildAt(index: Int) {
        // The visible index is mapped to a raw position, and that bit is removed from the bucket
        // before the view is detached.
        val actualIndex = findAdapterPosition(index)
        (this.primary as ChildBucket).remove(actualIndex)
        val recyclerView = (this.tertiary as SharedHolder).value as RecyclerView
        val child: View? = recyclerView.getChildAt(actualIndex)
        if (child != null) {
            val vh = RecyclerViewAccess.M(child)
            if (vh != null) {
                // Detaching a child that is already temporarily detached throws, unless it is
                // ignored.
                if (vh.isTmpDetached() && !vh.shouldIgnore()) {
                    throw IllegalArgumentException(
                        TextJoin.withLabel(
                            recyclerView,
                            StringBuilder("called detach on an already detached child ").append(vh)
                        )
                    )
                }
                if (RecyclerViewAccess.s1) {
                    Log.d("RecyclerView", "tmpDetach $vh")
                }
                // Sets bit 256 (0x100), which `attachChildView` later clears.
                vh.addFlags(256)
            }
        } else if (RecyclerViewAccess.r1) {
            throw IllegalArgumentException(
                TextJoin.withLabel(recyclerView, StringBuilder("No view at offset ").append(actualIndex))
            )
        }
        RecyclerViewAccess.c(recyclerView, actualIndex)
    }

    fun enqueueAfterDelay(timerId: TimerId, delayMs: Long, runnable: Runnable): DelayedTask {
        var delay = delayMs
        // Timer ids listed in primary run immediately, whatever delay was requested.
        if ((primary as ArrayList<*>).contains(timerId)) {
            delay = 0L
        }
        System.currentTimeMillis()
        val task = DelayedTask(this, runnable)
        val queueExecutor = tertiary as QueueExecutor
        val job = PostedJob(task, 11)
        val unit = TimeUnit.MILLISECONDS
        // Schedules while holding the executor's lock, serialising access to its scheduler.
        val future = synchronized(queueExecutor) {
            queueExecutor.executor.schedule(job, delay, unit)
        }
        // The task keeps its future and is tracked in secondary.
        task.scheduledFuture = future
        (secondary as ArrayList<Any?>).add(task)
        return task
    }

    fun enqueueAndForget(runnable: Runnable) {
        val callable = WrappedRunnable(runnable, 8)
        val queueExecutor = tertiary as QueueExecutor
        val source = TaskCompletionSource<Any?>()
        try {
            // After the queue has shut down, for example through `onFailureShutdown`, the rejected
            // task is logged instead of thrown.
            queueExecutor.execute(TaskJob(4, source, callable))
        } catch (e: RejectedExecutionException) {
            com.bumptech.glide.e_2.j(2, TaggedHolder::class.java.simpleName, "Refused to enqueue task after panic")
        }
        source.task
    }

    companion object {
        @JvmStatic
        fun fromParts(parts: PartSet): TaggedHolder {
            // Type 20 instance. Note the order: the first part goes to tertiary and the third to
            // primary.
            val holder = TaggedHolder(20, false)
            holder.tertiary = parts.first
            holder.secondary = parts.second
            holder.primary = parts.third
            return holder
        }

        @JvmStatic
        fun renameFile(source: File, target: File) {
            // A directory at the target is removed first, because a file cannot be renamed onto
            // it. If removal fails, the rename is still tried.
            if (target.isDirectory() && !target.delete()) {
                // Log but try the rename anyway
                Logger.warn("AtomicFile", "Failed to delete file which is a directory $target")
            }
            // A failed rename is only logged, so callers continue as if it succeeded.
            if (!source.renameTo(target)) {
                Logger.warn("AtomicFile", "Failed to rename $source to $target")
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQuery(url: String, queryString: HashMap<*, *>): String {
            val query = StringBuilder()
            val iterator = queryString.entries.iterator()
            val first = iterator.next()
            query.append(first.key as String)
            query.append("=")
            // A null value produces "key=" with nothing after the equals sign. Values are
            // URL-encoded as UTF-8, keys are not.
            query.append(if (first.value != null) URLEncoder.encode(first.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                query.append("&")
                query.append(entry.key as String)
                query.append("=")
                query.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            }
            val queryStr = query.toString()

            // Return url if no query string is provided.
            if (queryStr.isEmpty()) {
                return url
            }
            // A URL that already has a query gets "&" before the new parameters unless it already
            // ends with "&". For example, "path?a=1" becomes "path?a=1&b=2".
            if (url.contains("?")) {
                return TextJoin.concat(url, if (!url.endsWith("&")) "&" + queryStr else queryStr)
            }
            // A URL without "?" gets one, so "path" becomes "path?b=2".
            return TextJoin.concatWith(url, "?", queryStr)
        }
    }
}
