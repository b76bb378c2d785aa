/*
 * Gathers many small, unrelated implementations behind one class. Only create looks at kind. The
 * companion holds standalone helpers: snapshot read observation, file replacement, typeface
 * creation, parsing a number with a unit suffix, enum lookup and restoring the stored user.
 * makeSnapshotMutable and applySnapshotChanges form a pair, and the snapshot returned by the first
 * must later be passed to the second together with the previous current snapshot. The typeface
 * overrides all route through createTypeface, and createNamed first maps sans-serif weights to
 * named families.
 */
package app.ui

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.gson.JsonParseException
import com.google.gson.Gson
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.z_2
import app.data.preferences.SessionPrefs
import app.dispatch.CaptureException
import app.survey.upload.ActionType
import com.google.android.gms.internal.mlkit_translate.zzvy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.renlaro.app.core.data.model.response.User
import components.Container
import components.InstanceFactory
import executors.ExecutorProvider
import font.FontStyles
import font.GenericFamily
import font.NORMAL
import font.TypefaceFactory
import font.Weight
import font.value
import functions.NoArgFunction
import functions.OneArgFunction
import graphapi.TokenRefreshInfo
import holders.DigestHolder
import holders.ModuleSelection
import io.sentry.S0_2
import io.sentry.protocol.b
import lambdas.IndexedAction
import logging.LogUtils
import logstore.LogStore
import measure.Measurement
import media.MediaSourceBinder
import mlcore.ModelFileHelper
import mlcore.ModelLoader
import modelmanager.ModelManager
import modelmanager.ModelStorage
import modules.ModulePolicy
import modules.ModuleVersions
import pool.PoolFactory
import pool.PoolResetter
import readers.FieldReader
import records.SourceRecord
import snapshots.ObservingMutableSnapshot
import snapshots.ObservingSnapshot
import snapshots.SnapshotRuntime
import snapshots.StateSnapshot
import snapshots.WritableSnapshot
import threading.ThreadIds
import translate.LoggerHolder
import typeface.ComposeUtils
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap

/**
 * kind is read only in create, where 2 selects the translator branch and every other value selects
 * the model-manager branch.
 */
class CompositeHelper(
    @JvmField val kind: Int,
) : InstanceFactory,
    Continuation<Any?, Any?>,
    PoolFactory,
    LogStore,
    MediaSourceBinder,
    TypefaceFactory,
    ComponentRegistrarProcessor,
    androidx.databinding.d_2,
    com.google.gson.internal.m_2,
    PoolResetter,
    ModulePolicy,
    io.sentry.android.core.G_2,
    TokenRefreshInfo,
    FieldReader,
    MenuPresenter.Callback {

    /**
     * other is ignored, and kind is fixed at 13, which create sends down its else branch.
     */
    constructor(other: CompositeHelper) : this(13)

    companion object {
        // Returns whatever snapshot is bound to the calling thread. This may be null, which
        // runWithReadObserver treats as having no parent.
        @JvmStatic
        fun currentSnapshot(): StateSnapshot? = SnapshotRuntime.threadSnapshot.get() as StateSnapshot?

        @JvmStatic
        fun makeSnapshotMutable(f: StateSnapshot?): StateSnapshot {
            // A transparent snapshot owned by this thread is reused in place with its read
            // observer cleared, so reads inside it go unobserved. A transparent snapshot from
            // another thread is not reused.
            if (f is ObservingMutableSnapshot && f.threadId == ThreadIds.currentId()) {
                f.readObserver = null
                return f
            }
            if (f is ObservingSnapshot && f.threadId == ThreadIds.currentId()) {
                f.readObserver = null
                return f
            }
            // Otherwise a new transparent snapshot over f is created and made current. The caller
            // must pass it to applySnapshotChanges later so it gets disposed.
            val f2 = SnapshotRuntime.createTransparentSnapshot(f, null, false)
            f2.makeCurrent()
            return f2
        }

        @JvmStatic
        fun applySnapshotChanges(
            f: StateSnapshot?,
            f2: StateSnapshot?,
            lambda: OneArgFunction?,
        ) {
            // Identity means makeSnapshotMutable reused f, so only its read observer is set to
            // lambda. Any other snapshot type reaching here throws.
            if (f === f2) {
                if (f is ObservingMutableSnapshot) {
                    f.readObserver = lambda
                } else if (f is ObservingSnapshot) {
                    f.readObserver = lambda
                } else {
                    throw IllegalStateException("Non-transparent snapshot was reused: $f".toString())
                }
                return
            }
            // A distinct f2 was made current by makeSnapshotMutable, so f becomes current again
            // before f2 is disposed. A null f2 throws here.
            f2!!
            StateSnapshot.restoreCurrent(f)
            f2.dispose()
        }

        // Runs block with reads reported to readObserver, choosing one of three setups based on
        // the thread's current snapshot.
        @JvmStatic
        fun runWithReadObserver(
            block: NoArgFunction,
            readObserver: OneArgFunction?,
        ): Any? {
            if (readObserver == null) {
                return block.invoke()
            }
            val previous = SnapshotRuntime.threadSnapshot.get() as StateSnapshot?
            if (previous is ObservingMutableSnapshot && previous.threadId == ThreadIds.currentId()) {
                // The old observers are saved so the finally block restores them even if block
                // throws. Until then the transparent snapshot carries the merged observers.
                val oldRead = previous.readObserver
                val writeInterceptor = previous.writeObserver
                try {
                    previous.readObserver =
                        SnapshotRuntime.mergeReadObservers(
                            readObserver,
                            oldRead,
                            true
                        )
                    previous.writeObserver = SnapshotRuntime.mergeWriteObservers(null, writeInterceptor)
                    return block.invoke()
                } finally {
                    previous.readObserver = oldRead
                    previous.writeObserver = writeInterceptor
                }
            }
            val synthetic: StateSnapshot
            // A read-only parent gets a nested read-only snapshot that carries the observer. When
            // there is no parent or the parent is writable, a new transparent mutable snapshot is
            // created instead.
            if (previous != null && previous !is WritableSnapshot) {
                if (readObserver == null) {
                    return block.invoke()
                }
                synthetic = previous.nestedReadOnly(readObserver)
            } else {
                synthetic = ObservingMutableSnapshot(
                    previous as? WritableSnapshot,
                    readObserver,
                    null,
                    true,
                    false
                )
            }
            // The synthetic snapshot is current only while block runs. The previous snapshot is
            // restored in the inner finally, and the synthetic is disposed in the outer one even
            // if block throws.
            return try {
                val prev = synthetic.makeCurrent()
                try {
                    block.invoke()
                } finally {
                    StateSnapshot.restoreCurrent(prev)
                }
            } finally {
                synthetic.dispose()
            }
        }

        @JvmStatic
        @Throws(CaptureException::class)
        fun replaceFile(
            source: File,
            destination: File,
        ): Uri? {
            // The existing destination is deleted first so the rename can land on its path. A
            // failed rename throws CaptureException. On success the result is a file Uri for
            // destination.
            if (destination.exists()) {
                destination.delete()
            }
            val success = source.renameTo(destination)
            if (!success) {
                throw CaptureException("Failed to overwrite the file: ${destination.absolutePath}", null)
            }
            return Uri.fromFile(destination)
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            fontWeight: Weight,
            fontStyle: Int,
        ): Typeface? {
            // A style equal to 0 by FontStyles.isSame, together with normal weight and a null or
            // empty family, returns Typeface.DEFAULT at once.
            if (FontStyles.isSame(fontStyle, 0) && fontWeight == Weight.NORMAL && (familyName.isNullOrEmpty())) {
                return Typeface.DEFAULT
            }
            val style = ComposeUtils.toTypefaceStyle(fontStyle, fontWeight)
            val typeface: Typeface? =
                familyName?.let {
                    if (it.isNotEmpty()) {
                        Typeface.create(it, style)
                    } else {
                        null
                    }
                }
            // A null or empty family, or a null result from Typeface.create, falls back to the
            // platform default for the computed style.
            return typeface ?: Typeface.defaultFromStyle(style)
        }

        @JvmStatic
        fun parseFloatSuffix(str: String?): Measurement? {
            // Scans back from the end to the last digit, then splits the string there into a
            // number and a unit. For example, "12.5px" stops at index 3, parses "12.5" and keeps
            // "px" as the unit.
            if (TextUtils.isEmpty(str)) return null
            return try {
                val length: Int = str!!.length
                val lastIdx: Int = length - 1
                var splitIndex: Int = lastIdx
                while (splitIndex > -1) {
                    val cAt: Char = str[splitIndex]
                    if (Character.isDigit(cAt)) break
                    splitIndex -= 1
                }
                val splitIndex2: Int = splitIndex + 1
                val parseFloat: Float =
                    java.lang.Float.parseFloat(
                        str.substring(0, splitIndex2)
                    )
                Measurement(
                    if (splitIndex == lastIdx) {
                        null
                    } else {
                        str.substring(
                            splitIndex2,
                            length,
                        )
                    },
                    parseFloat,
                )
            } catch (e: NumberFormatException) {
                // With no digits at all, as in "px", the number part is empty and parseFloat
                // throws, so null is returned. The same happens for an unparseable prefix.
                null
            }
        }

        @JvmStatic
        fun findEntryIgnoreCase(value: String): ActionType? {
            // Returns the first ActionType whose value equals the input ignoring case, or null
            // when none matches.
            for (entry in ActionType.entries) {
                if (entry.value.equals(value, true)) {
                    return entry
                }
            }
            return null
        }

        @JvmStatic
        fun restoreUserFromPreferences() {
            var userPrefs: User? = null
            try {
                val gson = Gson()
                val prefs = SessionPrefs.preferences
                val string =
                    prefs.getString(
                        "USER",
                        null,
                    )
                // A missing USER key gives a null string, for which Gson returns null, so no user
                // is set.
                userPrefs =
                    gson.fromJson(
                        string,
                        User::class.java,
                    )
            } catch (e: JsonParseException) {
                // On malformed JSON, the preferences and the USER key are passed to k_2.s, and
                // userPrefs stays null.
                val prefs = SessionPrefs.preferences
                kotlin.jvm.internal.k_2.s(
                    prefs,
                    "USER",
                )
            }
            // Only a parsed User reaches this point. Its id is stored as a string on the new
            // protocol user before that user is passed to S0_2.f.
            if (userPrefs != null) {
                val user =
                    io.sentry.protocol
                        .E_2()
                user.b = userPrefs.id.toString()
                S0_2.f(user)
            }
        }
    }

    override fun newInstance(): Any {
        try {
            // Every call builds a fresh SHA-256 digest. A missing algorithm is rethrown as a
            // RuntimeException.
            val messageDigest = MessageDigest.getInstance("SHA-256")
            return DigestHolder(messageDigest)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun select(
        context: Context,
        moduleId: String,
        delegate: ModuleVersions,
    ): ModuleSelection {
        // A local version of 0 makes the remote lookup pass true. The selection is 0 when both
        // versions are 0, 1 when remote exceeds local, and -1 otherwise. For example, local 3 and
        // remote 5 give 1, local 5 and remote 5 give -1, and local 0 and remote 2 give 1.
        val r10 = ModuleSelection()
        val iF0 = delegate.getLocalVersion(context, moduleId)
        r10.localVersion = iF0
        if (iF0 != 0) {
            val iD = delegate.getRemoteVersion(context, moduleId, false)
            r10.remoteVersion = iD
        } else {
            val iD2 = delegate.getRemoteVersion(context, moduleId, true)
            r10.remoteVersion = iD2
        }
        val result: Int
        val iL0 = r10.localVersion
        if (iL0 == 0) {
            if (r10.remoteVersion == 0) {
                r10.selection = 0
                return r10
            }
            result = 0
        } else {
            result = iL0
        }
        val i = r10.remoteVersion
        r10.selection = if (result >= i) -1 else 1
        return r10
    }

    override fun read(record: SourceRecord): Any? = record.value

    override fun grantType(): String = "fb_extend_sso_token"

    /**
     * Empties the pooled list in place. Any item that is not a MutableList throws
     * ClassCastException.
     */
    override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }

    override fun create(componentContainer: Container): Any {
        when (kind) {
            // The translator branch fetches two separate loggers for the container's Context,
            // keeps one in a LoggerHolder, and adds the model store and the executor provider.
            2 -> {
                val b2 = componentContainer as ComponentContainer
                val logger = zzvy.zze(b2.get(Context::class.java) as Context?)
                val holderLogger = zzvy.zze(b2.get(Context::class.java) as Context?)
                val holder = LoggerHolder()
                holder.logger = holderLogger
                holderLogger.zzi(2132082694)
                val store = b2.get(TranslateModelStore::class.java) as TranslateModelStore?
                val executorProvider = b2.get(ExecutorProvider::class.java) as ExecutorProvider?
                return TranslatorProvider(logger, holder, store, executorProvider)
            }
            else -> {
                // Every other kind, including the 13 set by the copy constructor, builds a
                // ModelManager from the container's storage, loader and file helper.
                val b2 = componentContainer as ComponentContainer
                val eVar = b2.get(ModelStorage::class.java) as ModelStorage?
                val dVar = b2.get(ModelLoader::class.java) as ModelLoader?
                val hVar = b2.get(ModelFileHelper::class.java) as ModelFileHelper?
                return ModelManager(
                    eVar,
                    dVar,
                    hVar,
                )
            }
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        // Unnamed components are added unchanged. The output keeps the registrar's order.
        for (component in registrar.components as List<Component<Any?>>) {
            var current = component
            val name = current.name
            if (name != null) {
                // Re-wrap the named component with a factory bound to it
                val factory = IndexedAction(22, name, current)
                current = current.withFactory(factory)
            }
            list.add(current)
        }
        return list
    }

    override fun then(task: Task<Any?>): Any? {
        // A failed settings fetch is only logged. Both success and failure return null, so the
        // task's result is never passed on.
        if (!task.isSuccessful) {
            LogUtils.log(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.exception,
            )
        }
        return null
    }

    /**
     * Each call returns a new ConcurrentHashMap. It rejects null keys and values at runtime
     * despite the Any? type parameters.
     */
    override fun w(): Any = ConcurrentHashMap<Any?, Any?>()

    /**
     * This log store keeps nothing: readLog always returns null, while writeToLog and closeLog do
     * nothing.
     */
    override fun readLog(): String? = null

    override fun writeToLog(
        timestampNs: Long,
        payload: String?,
    ) {
        // No-op
    }

    /**
     * Returning false declines to handle the submenu.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

    override fun onCloseMenu(
        menu: MenuBuilder,
        closeAll: Boolean,
    ) {
        // no-op
    }

    @Throws(IOException::class)
    override fun bindExtractor(extractor: MediaExtractor,
        source: Any?,) {
        // source must be a non-null AssetFileDescriptor. Only the range from startOffset spanning
        // length bytes is handed to the extractor, so a descriptor into a packed asset file reads
        // just that asset.
        val afd = source as AssetFileDescriptor?
        extractor.setDataSource(
            afd!!.fileDescriptor,
            afd.startOffset,
            afd.length,
        )
    }

    override fun graphPath(): String {
        return "oauth/access_token"
    }

    override fun closeLog() {
        // no-op
    }

    /**
     * createTypeface takes weight before style, hence the swapped arguments. A null family always
     * yields a platform default typeface.
     */
    override fun createDefault(
        fontStyle: Int,
        fontWeight: Weight,
    ): Typeface? = createTypeface(null, fontWeight, fontStyle)

    override fun o(
        owner: androidx.databinding.w_2?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<Any?>?,
    ): z_2? {
        val listener =
            androidx.databinding.r_2(
                owner,
                localFieldId,
                referenceQueue,
            )
        return listener.a
    }

    override fun bindRetriever(
        retriever: MediaMetadataRetriever,
        source: Any?,) {
        // Uses the same descriptor range handling as bindExtractor, applied to a metadata
        // retriever.
        val afd = source as AssetFileDescriptor?
        retriever.setDataSource(
            afd!!.fileDescriptor,
            afd.startOffset,
            afd.length,
        )
    }

    override fun createNamed(
        family: GenericFamily,
        weight: Weight,
        style: Int,
    ): Typeface? {
        // For sans-serif, the hundreds digit of the weight picks a named family. For example, 300
        // gives 3 and sans-serif-light, 500 gives sans-serif-medium, and 900 gives
        // sans-serif-black. Other families keep their own name.
        val sdkWeight = weight.value / 100
        val genericNotoFamily =
            if (family.name != "sans-serif") family.name else when (sdkWeight) {
                in 0..1 -> "sans-serif-thin"
                in 2..3 -> "sans-serif-light"
                4 -> "sans-serif"
                5 -> "sans-serif-medium"
                6, 7 -> "sans-serif"
                in 8..10 -> "sans-serif-black"
                else -> "sans-serif"
            }
        val requestedTypeface =
            if (genericNotoFamily.isNotEmpty()) {
                val t = createTypeface(genericNotoFamily, weight, style)
                val weightStyle = ComposeUtils.toTypefaceStyle(style, weight)
                val defaultFontWeightStyleTypeface =
                    Typeface.create(
                        Typeface.DEFAULT,
                        weightStyle,
                    )
                val defaultFontWeightTypeface =
                    createTypeface(
                        null,
                        weight,
                        style,
                    )
                // The named typeface is dropped when it equals the default typeface restyled for
                // this weight and style, or when it equals the plain default for them.
                if (t == defaultFontWeightStyleTypeface ||
                    t == defaultFontWeightTypeface
                ) {
                    null
                } else {
                    t
                }
            } else {
                null
            }
        // When the named lookup is dropped, or the family name is empty, the family's own name is
        // tried through createTypeface.
        return requestedTypeface ?: createTypeface(family.name, weight, style)
    }
}
