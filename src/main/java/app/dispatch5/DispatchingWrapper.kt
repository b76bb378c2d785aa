/*
 * Wraps one target object and one integer code in a single class that implements many unrelated
 * callback and adapter interfaces. Each constructor fixes the code and, in most cases, the target.
 * Most methods cast the target to the type they need, and a few use the code to choose a branch.
 * The methods fall into groups: barcode geometry, byte-stream reading, animation file loading,
 * crash-settings and breadcrumb handling, pointer-state tracking, bottom-navigation tab switching,
 * model downloads and view helpers. Only the methods that match the constructor used will work;
 * any other cast of the target fails.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.dispatch5

import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.network.LottieNetworkFetcher
import analytics.ReceiverRegistrar

import analyticsevents.EventLogger

import animation.CompositionFactory
import animation.CompositionResult

import animlog.AnimationLog

import barcode.BarcodeSource

import camera.CameraLog
import camera.CloseableSession

import checks.Checks

import crashfiles.CrashFileStore

import crashreport.AnalyticsEventReceiver
import crashreport.IoUtils
import crashreport.LogWriteTask

import encoding.ValueEncoder

import events.PointerEventBatch

import filetracing.TracedStreams

import fragments.executeSingle
import fragments.findByTag
import fragments.manager
import fragments.primaryScreen
import fragments.ScreenOp
import fragments.ScreenTransaction

import futures.ResultCallback

import home.NavigationListener

import images.ImageTarget

import input.PointerInputEvent


import layout.NodeDepthComparator
import layout.NodeSet
import layout.TreeNode

import loading.CacheBackedLoader
import loading.FetcherFactory
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import app.auth.unauthorized.LoaderRegistry
import loading.SizedCache
import loading.UriLoader

import logging.LogUtil

import menus.MenuCallback
import menus.MenuModel

import mlerrors.ModelException

import models.RemoteModelInfo


import owner.SavedOwner
import owner.SavedOwnerProvider

import pointer.PointerChange
import pointer.PointerData
import pointer.PreviousPointer

import exif.ByteReader
import exif.EndOfStreamException

import recaptcha.RecaptchaCall

import results.ResultHolder
import results.ResultHolders
import results.ResultSink

import sparse.LongMap

import state.ValueBundle

import tasks.ViewRunnable

import textencoding.StringEncoder

import translation.DownloadDefaults
import translation.Languages
import translation.ModelDownloadManager
import translation.ModelDownloadTask
import translation.TaskRunner

import ui.ScreenStyle

import video.EncoderSession

import viewcommand.ViewCommand

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.F
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.d
import androidx.viewpager2.widget.l0

import coil.compose.AsyncImagePainter
import coil.compose.j
import coil.compose.k

import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.m_2
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.internal.mlkit_translate.zze
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.e
import com.renlaro.app.ui.home.HomeActivity

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance does one job, chosen by `type` and `target`. Methods that cast `target` to a type
 * it does not hold fail with a cast exception, or a null-cast exception while `target` is still
 * null.
 */
class DispatchingWrapper : SavedOwnerProvider,
    Continuation<Any?, Any?>, ResultCallback, ReceiverRegistrar,
    EventLogger, BarcodeSource, LoaderFactory, FetcherFactory,
    ViewCommand, ByteReader, ImageTarget, MenuCallback, ResultSink {

    /**
     * Branch code read by `then`, `onFailure`, `createCallback` and `toString`; the constructors
     * fix it and it never changes afterwards.
     */
    val type: Int
    /**
     * The wrapped object. `registerReceiver` is the only method that replaces it after
     * construction.
     */
    var target: Any? = null

    /**
     * Leaves `target` null. It stays null until `registerReceiver` stores a receiver, and until
     * then `logAnalyticsBreadcrumb` does nothing.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * General form: the caller gives both the object and the code, for example a
     * `ModelDownloadTask` with 4 or a `RecaptchaCall` with 7 for `then`.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Code 23 keeps the group's overlay rather than the group itself.
     */
    constructor(group: ViewGroup) {
        type = 23
        target = group.overlay
    }

    /**
     * Code 0 stores only the cache, which `loadAnimationComposition` later casts back; the fetcher
     * argument is not kept.
     */
    constructor(cache: AnimationCache, settings: LottieNetworkFetcher) {
        type = 0
        target = cache
    }

    /**
     * Code 26 points at the settings JSON file inside the store's files directory.
     * `readPersistentCache` reads this file.
     */
    constructor(store: CrashFileStore) {
        type = 26
        target = File(store.filesDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Builds the target from the code alone: 6 gives the pointer map used by `buildLayoutInfo`,
     * and 12 gives the node set behind `addNode` and `removeNode`. Every code not listed falls to
     * the `TaskRunner`.
     */
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            6 -> LongMap<PreviousPointer>()
            12 -> NodeSet(NodeDepthComparator.INSTANCE)
            18 -> LoaderCache(7)
            19 -> SizedCache(500L)
            else -> TaskRunner(1)
        }
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        type = 13
        // From API level 25 on, the platform-backed compat object is used. Older levels keep the
        // same three values in a `ValueBundle` tagged 13.
        if (Build.VERSION.SDK_INT >= 25) {
            target = InputContentInfoCompat(uri, description, linkUri)
        } else {
            target = ValueBundle(uri, description, linkUri, 13)
        }
    }

    /**
     * Requires a `ContentResolver` target and passes it with the uri and the mode value 1.
     */
    override fun createUriFetcher(uri: Uri): e_2 {
        return m_2(1, uri, target as ContentResolver)
    }

    override fun getSavedOwner(): SavedOwner {
        return target as SavedOwner
    }

    /**
     * Overwrites whatever the target held. The debug message is written only when level 3 (DEBUG)
     * is loggable for that tag.
     */
    override fun registerReceiver(receiver: AnalyticsEventReceiver) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Switches the home screen to the tab of the tapped item. It returns true only for an unknown
     * item id. It returns false when no listener is set, when the item is already selected and
     * after a switch.
     */
    override fun onNavigationItemSelected(menuModel: MenuModel, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).e
        if (listener != null) {
            val homeActivity = (listener as NavigationListener).activity
            // tab position, color resource, style flag and fragment index of the selected item
            val list: List<Any> = when (item.itemId) {
                2131296683 -> listOf(0, 2131035094, true, 0)
                2131296955 -> listOf(1, 2131034164, false, 1)
                2131296854 -> listOf(2, 2131034164, false, 2)
                2131297575 -> listOf(3, 2131034164, false, 3)
                2131297601 -> listOf(4, 2131035094, true, 4)
                else -> return true
            }
            // `position` is compared with the index of the item that is selected now. For example,
            // tapping the third known id gives 2, and if index 2 is already selected nothing
            // changes.
            val position = list.first()
            val component2: Int = list.get(1) as Int
            val booleanValue: Boolean = list.get(2) as Boolean
            val component4: Int = list.get(3) as Int
            val menu = homeActivity.binding.bottomNavigation.menu
            // When no menu item matches the selected id, `indexOfFirst` yields -1, so every known
            // position counts as a change.
            val selectedIndex = (0 until menu.size()).indexOfFirst {
                menu.getItem(it).itemId == homeActivity.binding.bottomNavigation.selectedItemId
            }

            if (position != selectedIndex) {
                ScreenStyle.applyColors(homeActivity, component2, booleanValue)
                val saver = homeActivity.fragmentNavigator
                val viewGroup: View = saver.secondary as FrameLayout
                // The tag joins the container id and the fragment index; container id 100 and
                // index 3 give "android:fragment:100:3". The same pair always finds the fragment
                // added on an earlier visit.
                val tag = "android:fragment:" + viewGroup.id + ":" + component4.toLong()
                val screenManager: FragmentManager = homeActivity.supportFragmentManager
                val transaction = ScreenTransaction(screenManager)
                var fragment = screenManager.findByTag(tag)
                val manager = transaction.manager
                // On the first visit the tab's fragment is added under the tag. On later visits
                // the existing fragment gets op 5, after the ownership check that the "show"
                // message describes.
                if (fragment == null) {
                    fragment = homeActivity.tabFragments.get(component4)
                    transaction.addWithTag(viewGroup.id, fragment, tag, 1)
                } else {
                    val owner = fragment.manager
                    if (owner != null && owner !== manager) {
                        throw IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.")
                    }
                    transaction.addOperation(ScreenOp(5, fragment))
                }
                val primaryNavigationFragment = screenManager.primaryScreen
                // The previous primary fragment gets op 4 only when it differs from the one being
                // shown, so re-showing the same fragment does not also hide it.
                if (primaryNavigationFragment != null && primaryNavigationFragment !== fragment) {
                    val owner = primaryNavigationFragment.manager
                    if (owner != null && owner !== manager) {
                        throw IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + primaryNavigationFragment.toString() + " is already attached to a FragmentManager.")
                    }
                    transaction.addOperation(ScreenOp(4, primaryNavigationFragment))
                }
                // Op 8 targets the fragment being shown, after the check whose message names
                // setPrimaryNavigation. Every check throws if the fragment belongs to a different
                // manager.
                val owner = fragment.manager
                if (owner != null && owner !== manager) {
                    throw IllegalStateException("Cannot setPrimaryNavigation for Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.")
                }
                transaction.addOperation(ScreenOp(8, fragment))
                transaction.reorderingAllowed = true
                // The transaction is fresh, so this guard passes unless the transaction's
                // constructor sets the flag. Back-stack use is then turned off, so the switch
                // cannot be undone with Back.
                if (transaction.addToBackStack) {
                    throw IllegalStateException("This transaction is already being added to the back stack")
                }
                transaction.allowAddToBackStack = false
                manager.executeSingle(transaction, true)

                // Runs only after an actual switch. Four of the five known ids refresh or notify
                // their tab's view model; the fifth id triggers nothing here.
                val itemId2: Int = item.itemId
                if (itemId2 == 2131296683) {
                    homeActivity.homeViewModel.firstTab.refresh()
                } else if (itemId2 == 2131296955) {
                    homeActivity.homeViewModel.secondTabEvents.post(Unit)
                } else if (itemId2 == 2131296854) {
                    homeActivity.homeViewModel.thirdTabEvents.post(Unit)
                } else if (itemId2 == 2131297575) {
                    homeActivity.homeViewModel.fourthTabEvents.post(Unit)
                }
            }
        }
        return false
    }

    /**
     * Both result methods require a `ResultHolder` target and pass all work to `ResultHolders`.
     */
    override fun deliverResult(result: Any?) {
        ResultHolders.deliver(target as ResultHolder, result)
    }

    override fun getResultValue(): Any? {
        return ResultHolders.read(target as ResultHolder)
    }

    /**
     * Only code 18 uses the cache built by the one-argument constructor; every other code returns
     * a `UriLoader` wrapping this instance.
     */
    override fun createCallback(registry: LoaderRegistry): Loader {
        when (type) {
            18 -> return CacheBackedLoader(target as LoaderCache, 1)
            else -> return UriLoader(this)
        }
    }

    override fun onCallbackIgnored(menuModel: MenuModel) {}

    /**
     * Continuation body. Code 4 checks for translation model updates, code 7 finishes a Recaptcha
     * call, and any other code runs the target as a `Callable` and ignores the task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            4 -> {
                val downloadTask = target as ModelDownloadTask
                val conditions = DownloadDefaults.DEFAULT_CONDITIONS
                val result: Task<*>
                // A cancelled task resolves at once and does not fetch anything.
                if (task.isCanceled) {
                    result = Tasks.forResult(zze.zzb())
                } else {
                    val manager = downloadTask.manager
                    var models: ArrayList<*>?
                    try {
                        // The first fetched entry is taken as the latest model, so the fetch must
                        // return at least one entry.
                        models = manager.modelFetcher.fetchModels(manager.source, manager.model)
                        val latest = models[0] as RemoteModelInfo
                        val downloaded = manager.isModelDownloaded()
                        // When the model is not on the device, its stored hash key is removed and
                        // committed synchronously. The lock on `prefs` keeps this edit from
                        // interleaving with other users of the same object.
                        if (!downloaded) {
                            val prefs = manager.prefs
                            val model = manager.model
                            synchronized(prefs) {
                                prefs.preferences().edit().remove("current_model_hash_" + model.uniqueKey()).commit()
                            }
                        }
                        val updated = manager.hasNewHash(manager.model, latest.hash)
                        // A model that is already downloaded and has no new hash clears `models`,
                        // so `pendingModels` becomes null and no download starts.
                        if (downloaded && !updated) {
                            models = null
                        }
                        manager.pendingModels = models
                    } catch (e: ModelException) {
                        // A fetch failure becomes a failed task instead of being thrown out of the
                        // continuation.
                        return Tasks.forException<Any?>(e)
                    }
                    if (models != null && !models.isEmpty()) {
                        // Each download gets a new completion source and the default conditions.
                        // Both are set before `startDownload` reads the manager.
                        manager.downloadCompletion = TaskCompletionSource()
                        manager.conditions = conditions
                        result = manager.startDownload()
                    } else {
                        val model = manager.model
                        ModelDownloadManager.LOG.debug("TranslateDLManager", "No model updates for model: " + Languages.describe(model.language))
                        result = Tasks.forResult(zze.zzb())
                    }
                }
                return result
            }
            7 -> {
                val successful = task.isSuccessful
                val call = target as RecaptchaCall
                // When getting the token fails, the exception is reported and logged, and the call
                // still goes ahead with the literal token "NO_RECAPTCHA". On success the task
                // result must be a String.
                if (!successful) {
                    val exception = task.exception
                    L_2.j(exception)
                    LogUtil.info(
                        "RecaptchaCallWrapper",
                        "Failed to get Recaptcha token, error - " + exception?.message
                                + "\n\n Failing open with a fake token.")
                    return call.callWithToken("NO_RECAPTCHA")
                } else {
                    return call.callWithToken(task.result as String)
                }
            }
            else -> return (target as Callable<*>).call()
        }
    }

    /**
     * Computes the smallest rectangle that holds every corner. Corners (10,20), (30,5) and (15,40)
     * give left 10, top 5, right 30, bottom 40. A null corner array gives null. An empty array
     * gives a rect still holding its start values, with left at Int.MAX_VALUE and right at
     * Int.MIN_VALUE.
     */
    override fun getBoundingRect(): Rect? {
        val barcode = target as zzu
        if (barcode.zze != null) {
            var i = 0
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            while (true) {
                val corners = barcode.zze
                if (i >= corners.size) {
                    return Rect(left, top, right, bottom)
                }
                val point: Point = corners[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
                i++
            }
        }
        return null
    }

    /**
     * This getter and the three after it return fields of the wrapped barcode unchanged.
     */
    override fun getLabel(): String? {
        val b: zzu = target as zzu
        return b.zzb
    }

    override fun getRawWidth(): Int {
        val b: zzu = target as zzu
        return b.zza
    }

    override fun getCount(): Int {
        val b: zzu = target as zzu
        return b.zzd
    }

    override fun getCorners(): Array<Point?>? {
        val b: zzu = target as zzu
        return b.zze
    }

    /**
     * Success needs no action; only failure does work.
     */
    override fun onSuccess(o: Any?) {}

    /**
     * Code 5 closes the session. Every other code logs the encoder configuration failure and lets
     * the encoder session handle it.
     */
    override fun onFailure(e: Throwable) {
        when (type) {
            5 -> {
                (target as CloseableSession).close()
                return
            }
            else -> {
                CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e)
                (target as EncoderSession).handleFailure()
                return
            }
        }
    }

    /**
     * Code 12 prints the node set so the wrapper shows its contents; other codes use the default
     * object text.
     */
    override fun toString(): String {
        when (type) {
            12 -> return (target as NodeSet).toString()
            else -> return super.toString()
        }
    }

    /**
     * Turns a raw input event into per-pointer changes, each paired with that pointer's state from
     * the previous event. The target must be the map built for code 6, and it carries this state
     * from one call to the next.
     */
    fun buildLayoutInfo(event: PointerInputEvent, view: AndroidComposeView): PointerEventBatch {
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LongMap<PointerChange>(size)
        val size1 = pointers.size

        for (i in 0 until size1) {
            val u = pointers[i] as PointerData
            val id = u.id
            val previousPointers = target as LongMap<PreviousPointer>
            val previous = previousPointers.get(id)
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored record is new. Its previous time and position equal its
            // current ones, and it counts as previously up.
            if (previous == null) {
                previousTime = u.uptime
                previousPosition = u.position
                previousDown = false
            } else {
                previousPosition = view.F(previous.screenPosition)
                previousTime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                u.id,
                PointerChange(
                    u.id, u.uptime, u.position, u.down, u.pressure,
                    previousTime, previousPosition, previousDown,
                    u.type, u.historical, u.scrollDelta, u.originalPosition
                )
            )
            // The map is updated only after the change has been built, so the change still sees
            // the earlier state. Only pressed pointers are kept; a release removes the record, so
            // a later press starts fresh.
            if (u.down) {
                previousPointers.put(u.id, PreviousPointer(u.uptime, u.screenPosition, u.down))
            } else {
                previousPointers.remove(u.id)
            }
        }

        return PointerEventBatch(changes, event)
    }

    /**
     * Moves the painter into the Loading state. It uses a placeholder built from the drawable when
     * one is given, or null otherwise.
     */
    override fun onImageStart(drawable: Drawable?) {
        val painter = target as AsyncImagePainter
        val placeholder = if (drawable != null) painter.j(drawable) else null
        painter.k(AsyncImagePainter.State.Loading(placeholder))
    }

    override fun onDrawableCleared(drawable: Drawable?) {}

    override fun onImageSuccess(drawable: Drawable?) {}

    /**
     * Reads one byte, so the value lies in 0..255. End of stream throws instead of returning -1.
     */
    override fun readShort(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Keeps reading until `len` bytes are in `bs` or the stream ends. A short stream returns the
     * partial count: asking for 10 bytes with 4 left returns 4. It throws only when it reads
     * nothing and hits the end. A `len` of 0 returns 0 without reading.
     */
    override fun readFully(len: Int, bs: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < len) {
            read = (target as InputStream).read(bs, total, len - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    /**
     * Returns how many bytes were actually skipped. When `skip` makes no progress, reading one
     * byte tells a stalled stream apart from its end. Skipping 10 with 6 bytes left returns 6, and
     * a negative count returns 0.
     */
    override fun skip(l1: Long): Long {
        if (l1 < 0L) {
            return 0L
        } else {
            var l = l1
            while (l > 0L) {
                val b: InputStream = target as InputStream
                val skip = b.skip(l)
                if (skip > 0L) {
                    l -= skip
                } else if (b.read() != -1) {
                    l--
                } else {
                    break
                }
            }
            return l1 - l
        }
    }

    /**
     * Combines two bytes, high byte first: 0x01 then 0x02 gives 258.
     */
    override fun readUnsignedShort(): Int {
        return readShort().toInt().shl(8) or readShort().toInt()
    }

    /**
     * Chooses the parser from the content type or the URL path without its query. Zip types or
     * ".lottie" select ZIP, gzip types or ".tgs" select GZIP, and anything else is JSON. For
     * example, "a.lottie?v=2" is read as ZIP. A null content type counts as JSON.
     */
    fun loadAnimationComposition(context: Context, url: String, stream: InputStream, contentType: String?, fileExtension: String?): CompositionResult {
        val contentType2 = contentType ?: "application/json"
        val contains = contentType2.contains("application/zip")
        val cache = target as AnimationCache
        val kind: FileKind
        val dVar: CompositionResult
        if (!contains && !contentType2.contains("application/x-zip") && !contentType2.contains("application/x-zip-compressed")
            && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!contentType2.contains("application/gzip") && !contentType2.contains("application/x-gzip")
                && !url.split("?")[0].endsWith(".tgs")
            ) {
                AnimationLog.trace()
                kind = FileKind.JSON
                // Only whether `fileExtension` is null matters. When it is set, the stream is
                // first written to a temporary cache file and parsed from there under the URL key.
                // When it is null, the stream is parsed directly with no cache key.
                if (fileExtension != null) {
                    val file = cache.writeTempFile(url, stream, kind)
                    val absolutePath = file.absolutePath
                    dVar = CompositionFactory.fromJsonStream(TracedStreams.wrapPath(FileInputStream(absolutePath), absolutePath), url)
                } else {
                    dVar = CompositionFactory.fromJsonStream(stream, null)
                }
            } else {
                AnimationLog.trace()
                kind = FileKind.GZIP
                if (fileExtension != null) {
                    val file = cache.writeTempFile(url, stream, kind)
                    dVar = CompositionFactory.fromJsonStream(GZIPInputStream(TracedStreams.wrap(file, FileInputStream(file))), url)
                } else {
                    dVar = CompositionFactory.fromJsonStream(GZIPInputStream(stream), null)
                }
            }
        } else {
            AnimationLog.trace()
            kind = FileKind.ZIP
            if (fileExtension != null) {
                val file = cache.writeTempFile(url, stream, kind)
                dVar = CompositionFactory.fromZipStream(context, ZipInputStream(TracedStreams.wrap(file, FileInputStream(file))), url)
            } else {
                dVar = CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // After a successful parse from a cache file, the temp file is renamed by removing ".temp"
        // from its path. A failed rename only logs a warning, and the parsed result is still
        // returned.
        if (fileExtension != null && dVar.value != null) {
            val fileName = AnimationCache.fileNameFor(url, kind, true)
            val file = File(cache.cacheDir(), fileName)
            val path = file.absolutePath.replace(".temp", "")
            val file1 = File(path)
            val renameTo = file.renameTo(file1)
            file1.toString()
            AnimationLog.trace()
            if (!renameTo) {
                AnimationLog.warning("Unable to rename cache file " + file.absolutePath + " to " + file1.absolutePath + ".")
            }
        }
        return dVar
    }

    /**
     * Returns the encoder's own builder only when the encoder is a `StringEncoder` and the builder
     * is not empty. Any other encoder, or an empty builder, gives null.
     */
    fun getBufferedText(): StringBuilder? {
        val encoder = target as ValueEncoder
        if (encoder is StringEncoder) {
            val builder = encoder.output.builder
            if (builder.length == 0) {
                return null
            }
            return builder
        }
        return null
    }

    /**
     * Returns null when the settings file is missing or when reading or parsing throws any
     * exception. `closeQuietly` runs in every case, even if no stream was opened.
     */
    fun readPersistentCache(): JSONObject? {
        var obj: JSONObject? = null
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: InputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                stream = TracedStreams.wrap(file, FileInputStream(file))
                val s = IoUtils.readText(stream)
                obj = JSONObject(s)
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e2: Exception) {
            LogUtil.error("FirebaseCrashlytics", "Failed to fetch cached settings", e2)
        } finally {
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return obj
    }

    /**
     * A null target does nothing. Otherwise the keyboard is hidden for the view's window.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            val inputMethodManager =
                view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A view that is not a text editor and not in edit mode uses whatever currently has focus in
     * its tree. Otherwise the view takes focus itself. If nothing is focused, the content root is
     * used. The runnable is posted only while that view's window has focus.
     */
    fun requestFocusAndShow() {
        val textField = target as View? ?: return
        val view: View?
        if (!textField.isInEditMode && !textField.onCheckIsTextEditor()) {
            view = textField.rootView.findFocus()
        } else {
            textField.requestFocus()
            view = textField
        }
        val focused = view ?: textField.rootView.findViewById<View>(android.R.id.content)
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(ViewRunnable(focused, 10))
        }
    }

    /**
     * The target page is one before the page of the pager passed in, but it is applied to the
     * pager held by the target. It always reports the action as handled.
     */
    override fun moveToPreviousPage(viewPager: View): Boolean {
        val previousItem = (viewPager as ViewPager2).currentItem - 1
        val pager = (target as com.google.firebase.messaging.r_2).e as ViewPager2
        if (pager.l0) {
            pager.d(previousItem, true)
        }
        return true
    }

    /**
     * Each event becomes a line such as "$A$:" followed by the event JSON. It is stamped with the
     * milliseconds since the core's start time and handed to the controller's worker, so the write
     * happens off the caller's thread. Nothing happens until `registerReceiver` has set a
     * receiver.
     */
    override fun logAnalyticsBreadcrumb(eventName: String, eventParams: Bundle) {
        val receiver = target as AnalyticsEventReceiver?
        if (receiver != null) {
            try {
                val s = "\$A\$:" + toEventJson(eventName, eventParams)
                val core = receiver.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                controller.worker.submit(LogWriteTask(controller, elapsed, s))
            } catch (e: JSONException) {
                LogUtil.warn(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    /**
     * The child may be missing at that index, in which case only `removeViewAt` runs. When it
     * exists, it is passed to the view's own handler and its animation is cleared first.
     */
    fun removeItemAt(index: Int) {
        val view2 = target as RecyclerView
        val view: View? = view2.getChildAt(index)
        if (view != null) {
            view2.r(view)
            view.clearAnimation()
        }
        view2.removeViewAt(index)
    }

    /**
     * An unattached node is reported through `Checks.illegalState` before the add is attempted;
     * `removeNode` uses the same rule.
     */
    fun addNode(parent: TreeNode) {
        if (!parent.isAttached()) {
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeSet).add(parent)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as NodeSet).remove(node)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(name: String, params: Bundle): String {
            val json = JSONObject()
            val parameters = JSONObject()

            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            json.put("name", name)
            json.put("parameters", parameters)
            return json.toString()
        }
    }
}
