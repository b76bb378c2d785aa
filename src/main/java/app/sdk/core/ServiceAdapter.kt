/*
 * Adapts one object to many unrelated callback interfaces, with the constructor's kind number
 * choosing behaviour in construct, create and toString. Most lifecycle, event and memory callbacks
 * are empty, while bitmap hooks go straight to Bitmap.createBitmap and recycle. Both
 * java.util.logging entry points turn a Level into an Android priority through
 * toAndroidLogPriority and write under the tag EventBus. The companion holds a volatile shared
 * instance plus static helpers for MD5 hex hashing, event-name validation backed by a shared set
 * of names already accepted, and building a survey bundle.
 */
package app.sdk.core

import com.google.android.material.internal.ViewUtils
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.components.ComponentContainer
import app.models.ModelStore
import analytics.AppEventRegistry
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import app.keyed.KeyedProvider
import app.shared.SharedComponent
import app.shared.TaskExecutor
import app.suprsend.log.LoggerCallback
import app.translate.common.TranslateModelKey
import app.ui.ClientComponents
import app.ui.LoaderFactory
import app.ui.ModelFiles
import bus.BusLogger
import callbacks.EventCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import compat.bottomInset
import compat.leftInset
import compat.rightInset
import components.Container
import components.InstanceFactory
import crash.ErrorReporter
import encoding.HexDump
import errors.ErrorEvent
import errors.ErrorListener
import executors.ExecutorHolder
import frames.BitmapSource
import hooks.LifecycleHook
import io.sentry.hints.h_2
import logging.ErrorLogger
import modelmanager.ModelManager
import pairs.ValuePair
import platform.PlatformException
import pool.BitmapRecycler
import results.ErrorResult
import store.KeyValueStore
import store.KeyValueStoreFactory
import storeimpl.NoOpKeyValueStore
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.logging.Level
import java.util.regex.Pattern
import timber.log.Timber

/**
 * The kind field is read on each call rather than fixed in subclasses, so one class serves several
 * roles, such as 21 in construct, 1 in create and 24 in toString.
 */
open class ServiceAdapter(@JvmField val kind: Int) : InstanceFactory, ViewUtils.OnApplyWindowInsetsListener, BitmapSource,
    Continuation<Any?, Any?>, EventCallback, KeyValueStoreFactory, BitmapRecycler, ErrorListener, ErrorLogger,
    LifecycleHook, ObjectConstructor<Any>, BusLogger, h_2, LoggerCallback {

    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun onTrimMemory(level: Int) {}
    /**
     * Returns true unconditionally, whatever the state of this adapter.
     */
    override fun h(): Boolean = true
    /**
     * Kind 21 yields a sorted TreeSet whose elements must be mutually comparable; every other kind
     * yields an insertion-ordered LinkedHashMap.
     */
    override fun construct(): Any =
        when (kind) {
            21 -> TreeSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    /**
     * Every key gets the same shared no-op store, so nothing written through it is kept per key.
     */
    override fun getKeyValueStore(key: String): KeyValueStore = NoOpKeyValueStore.instance
    override fun onAttach(holder: ExecutorHolder) {}
    override fun shutdown() {}

    override fun onMessage(message: ErrorResult) {}

    /**
     * The tag and message are wrapped in a new Exception so the error reporter records them as a
     * non-fatal exception carrying a stack trace from this point.
     */
    override fun i(tag: String, message: String) {
        val exception = Exception("$tag: $message")
        ErrorReporter.getInstance().recordException(exception)
    }

    override fun onStop() {}

    override fun onEvent(event: ErrorEvent) {}

    override fun onLowMemory() {}

    /**
     * Level.OFF suppresses output; otherwise the throwable's stack trace follows the message on a
     * new line.
     */
    override fun logThrowable(level: Level, message: String, tr: Throwable?) {
        if (level == Level.OFF) return
        Log.println(toAndroidLogPriority(level), "EventBus", "$message\n${Log.getStackTraceString(tr)}")
    }

    override fun log(level: Level, message: String) {
        if (level == Level.OFF) return
        Log.println(toAndroidLogPriority(level), "EventBus", message)
    }

    /**
     * True only when this instance is an ImageCompressor subclass.
     */
    open fun isCustomType(): Boolean = this is ImageCompressor

    /**
     * Gives a scale of 1 whatever lengths are passed.
     */
    open fun getScale(encodedLength: Float, decodedLength: Float): Float = 1f

    /**
     * Only the first argument is used; the line always ends at y = 0.
     */
    open fun moveTo(littleEndian: Float, boolean: Float, bitAddress: Float, path: PathBuilder) {
        path.lineTo(littleEndian, 0.0f)
    }

    /**
     * The container must be a ComponentContainer, or the cast throws; kind 1 takes a provider of
     * ModelManager rather than an instance, while other kinds resolve all six dependencies
     * immediately.
     */
    override fun create(container: Container): Any? =
        when (kind) {
            1 -> KeyedProvider(
                TranslateModelKey::class.java,
                (container as ComponentContainer).getProvider(ModelManager::class.java),
            )

            else -> {
                val componentContainer = container as ComponentContainer
                LoaderFactory(
                    (componentContainer.get(SharedComponent::class.java)) as SharedComponent,
                    (componentContainer.get(Context::class.java)) as Context,
                    (componentContainer.get(ClientComponents::class.java)) as ClientComponents,
                    (componentContainer.get(ModelFiles::class.java)) as ModelFiles,
                    (componentContainer.get(ModelStore::class.java)) as ModelStore,
                    (componentContainer.get(TaskExecutor::class.java)) as TaskExecutor,
                )
            }
        }

    /**
     * Ignores the task's outcome and always continues with null.
     */
    override fun then(task: Task<Any?>): Any? = null

    /**
     * Padding is changed in place and applied, so repeated calls add insets again; in RTL with
     * left inset 10 and right 0, start grows by 0 and end by 10.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding): WindowInsetsCompat {
        padding.bottom += insets.bottomInset()
        val isLayoutRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val startPadding = insets.leftInset()
        val endPadding = insets.rightInset()
        padding.start += if (isLayoutRtl) endPadding else startPadding
        padding.end += if (isLayoutRtl) startPadding else endPadding
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    override fun toString(): String =
        when (kind) {
            24 -> "CompositionErrorContext"
            else -> super.toString()
        }

    companion object {
        /**
         * Volatile so an instance assigned on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var instance: ServiceAdapter? = null

        // Returns "0" or "1" instead of a hash when MD5 or UTF-8 is unavailable.
        @JvmStatic
        fun md5(input: String): String {
            return try {
                val messageDigest = MessageDigest.getInstance("MD5")
                val charset = Charset.forName("UTF-8")
                val bytes = input.toByteArray(charset)
                messageDigest.update(bytes, 0, bytes.size)
                val byteData = messageDigest.digest()
                HexDump.toHexString(byteData)
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e: UnsupportedEncodingException) {
                "1"
            }
        }

        @JvmStatic
        fun validateName(name: String?) {
            // Null, empty and over-40-character names are rejected before any lookup; a
            // 40-character name passes this check.
            if (name == null || name.isEmpty() || name.length > 40) {
                throw PlatformException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        name ?: "<None Provided>",
                        40,
                    ),
                )
            }

            var isNew: Boolean

            // The lock covers only the set lookup, so the regex below runs unlocked and two
            // threads may both check the same new name.
            synchronized(AppEventRegistry.validatedIdentifiers) {
                isNew = !AppEventRegistry.validatedIdentifiers.contains(name)
            }

            if (isNew) {
                // The first character must be a letter, digit or underscore, so "my_event" passes
                // while "-x" and " a" fail.
                val pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*\$")
                val matcher = pattern.matcher(name)
                if (!matcher.matches()) {
                    throw PlatformException(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            name,
                        ),
                    )
                } else {
                    // Only names that matched are cached, so a rejected name is checked again on
                    // every call.
                    synchronized(AppEventRegistry.validatedIdentifiers) {
                        AppEventRegistry.validatedIdentifiers.add(name)
                    }
                }
            }
        }

        @JvmStatic
        fun surveyBundle(surveyId: Long): Bundle {
            val pairs = arrayOf(ValuePair("survey_id", surveyId))
            return com.bumptech.glide.c_2.e(pairs)
        }

        /**
         * Thresholds follow the standard Level values: FINEST 300 gives VERBOSE, FINE 500 gives
         * DEBUG, INFO 800 gives INFO, WARNING 900 gives WARN and SEVERE 1000 gives ERROR.
         */
        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int =
            when {
                level.intValue() < 500 -> android.util.Log.VERBOSE
                level.intValue() < 800 -> android.util.Log.DEBUG
                level.intValue() < 900 -> android.util.Log.INFO
                level.intValue() < 1000 -> android.util.Log.WARN
                else -> android.util.Log.ERROR
            }
    }

    override fun createBitmap(screenData: Int, messageSize: Int, format: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(screenData, messageSize, format)

    override fun recycleBitmap(partial: Bitmap) {
        partial.recycle()
    }

    /**
     * The throwable is not passed on, and the text is logged at debug priority.
     */
    override fun e(tag: String, message: String, t: Throwable?) {
        Timber.d("$tag: $message")
    }
}
