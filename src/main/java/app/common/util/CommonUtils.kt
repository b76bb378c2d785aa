/*
 * Collects unrelated helpers behind an abstract class whose subclasses supply index and typeface
 * callbacks and may override a nullable title and summary. The companion holds static utilities
 * for streams, Compose screens, coroutine and task plumbing, matching checks, serialization and
 * Android bundles. Each helper works only on its arguments, except the main handler, which is
 * created lazily and then shared by every caller of getMainHandler.
 */
package app.common.util

import kotlinx.serialization.encoding.Decoder
import io.ktor.util.StringValues
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutines.CallContextElement
import app.coroutines.CallEngine
import app.coroutines.callCoroutineElement
import com.bumptech.glide.e_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.i
import com.google.android.gms.common.internal.L_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import encoding.ValueEncoder
import encoding.module
import events.TrackedEvent
import io.sentry.instrumentation.file.c_2
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import polymorphic.throwSubclassNotFound
import requests.CallRequest
import serializers.PolymorphicBase
import theme.itemFontSize
import theme.selectedItemColor

/**
 * Subclasses must implement both callbacks. getTitle and getSummary return null unless a subclass
 * overrides them.
 */
abstract class CommonUtils {
    abstract fun onIndexChanged(index: Int)

    abstract fun onTypefaceChanged(typeface: Typeface, bold: Boolean)

    open fun getTitle(): String? = null

    open fun getSummary(): String? = null

companion object {
        
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun copyStream(source: c_2, target: java.io.OutputStream, bufferSize: Int): Long {
            // One buffer is reused for every chunk, so memory stays at bufferSize however long the
            // source is; a negative bufferSize makes the allocation throw before anything is read.
            val buffer = ByteArray(bufferSize)
            var bytesRead = source.read(buffer)
            var totalBytes = 0L
            // Only a negative count from read ends the copy. For example, 10 bytes read with
            // bufferSize 4 come back as 4, 4 and 2, then a negative count, so the method returns
            // 10. A count of 0 writes nothing and the loop reads again.
            while (bytesRead >= 0) {
                target.write(buffer, 0, bytesRead)
                totalBytes += bytesRead
                bytesRead = source.read(buffer)
            }
            return totalBytes
        }

    @Composable
    @JvmStatic
    fun ProxyScreenContent(viewModel: ChangeLanguageViewModel = hiltViewModel(), itemClick: () -> Unit) {
        // The cast throws ClassCastException if the composable is hosted by a context that is not
        // an Activity.
        val context = LocalContext.current as Activity

        // This value is saved across configuration changes. It holds the view model's language
        // from the first composition and is not written again here, so the Text below keeps
        // showing that value.
        val selectedLanguage = rememberSaveable { mutableStateOf(viewModel.languageCode.value) }
        val languageState = viewModel.languageCode.collectAsState()
        val languageFlow = languageState.value
        // Apply the collected language to the activity's resources whenever it changes
        LaunchedEffect(languageFlow) {
            // Locale.setDefault changes the process-wide default, not only this activity. Because
            // the effect is keyed on the collected code, it reruns only when the code changes.
            val locale = Locale(languageState.value)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
        io.sentry.config.a {
            Column(modifier = Modifier.fillMaxSize()) {
                // The back arrow only forwards the click to itemClick and changes no state here.
                IconButton(onClick = itemClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(text = selectedLanguage.value)
            }
        }

    }

    @Composable
    @JvmStatic
    fun showSelectionDialog(
        items: List<String>,
        title: String,
        selectedItem: Color = selectedItemColor(),
        fontSize: TextUnit = itemFontSize(),
        onDismissRequest: () -> Unit,
        onSelect: (String) -> Unit,
        modifier: Modifier = Modifier,
        itemFilter: (String, String) -> Boolean,
        extraStartIcon: @Composable () -> Unit,
        startIcon: (@Composable (String) -> Unit)? = null,
        endIcon: (@Composable (String) -> Unit)? = null,
    ) {
        // All three states use remember, not rememberSaveable, so the query, the search toggle and
        // the filtered list reset when the dialog leaves composition.
        val query = remember { mutableStateOf("") }
        val searchVisible = remember { mutableStateOf(false) }
        // The list starts from the items passed at first composition. After that it is replaced
        // only inside onValueChange.
        val filteredItems = remember { mutableStateOf(items) }

        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = title, fontSize = fontSize, modifier = Modifier.weight(1f))
                    // Hiding the search field does not clear query or filteredItems, so the last
                    // filtered list stays on screen.
                    IconButton(onClick = { searchVisible.value = !searchVisible.value }) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                }
                if (searchVisible.value) {
                    OutlinedTextField(
                        value = query.value,
                        onValueChange = { text ->
                            query.value = text
                            filteredItems.value = items.filter { itemFilter(it, text) }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                filteredItems.value.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The selection is delivered before the dismiss request, so
                                // onSelect runs while the dialog is still shown.
                                onSelect(item)
                                onDismissRequest()
                            }
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // extraStartIcon takes no item and is drawn the same way in every row.
                        // startIcon and endIcon receive the row's item and are skipped when null.
                        extraStartIcon()
                        startIcon?.invoke(item)
                        // Every row uses the same selectedItem color. The weight pushes endIcon to
                        // the row's end.
                        Text(text = item, color = selectedItem, fontSize = fontSize, modifier = Modifier.weight(1f))
                        endIcon?.invoke(item)
                    }
                }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun runInCallContext(engine: CallEngine, request: CallRequest): Any? {
        // The call job is a child of the request's job and is cancelled together with the caller's job
        val callJob = Job(request.executionJob)
        // The combined context carries callJob, so the async job started below becomes a child of
        // callJob and is cancelled with it.
        val callContext = engine.coroutineContext + callJob + callCoroutineElement
        val callerJob = coroutineContext[Job]
        if (callerJob != null) {
            // onCancelling = true fires the handler as soon as the caller's job starts cancelling.
            // invokeImmediately = true runs it at once if the caller is already cancelling.
            val handle = callerJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                if (cause != null) {
                    callJob.cancel()
                }
            }
            // Disposing the handle when callJob completes removes the handler, so the caller's job
            // no longer refers to this call once the call is done.
            callJob.invokeOnCompletion { handle.dispose() }
        }
        // await suspends until execute finishes and rethrows any exception it throws, including
        // cancellation of callJob.
        return engine.async(callContext + CallContextElement(callContext)) {
            engine.execute(request)
        }.await()
    }

    @JvmStatic
    fun containsOrMatches(string: String, substrings: List<String>): Boolean {
        if (substrings.isEmpty()) {
            return false
        }
        for (substring in substrings) {
            if (string.contains(substring)) {
                return true
            }

            // A pattern that fails to compile, such as "[", throws here. The exception is
            // swallowed and the next substring is tried.
            try {
                val pattern = Regex(substring)
                if (string.matches(pattern)) {
                    return true
                }
            } catch (e: Exception) {
                // not a valid pattern, only the plain containment check applies
            }
        }

        return false
    }

    @JvmStatic
    fun findViewByIdRecursive(view: View?, id: Int): View? {
        // Only the children are searched, each with findViewById over that child and its
        // descendants, so the passed view's own id is never compared. A null view or one that is
        // not a ViewGroup gives null, and the first match in child order wins.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val foundView = child.findViewById<View>(id)
                if (foundView != null) {
                    return foundView
                }
            }
        }
        return null
    }

    @JvmStatic
    fun <R, T> createCoroutineUnintercepted(
        receiver: suspend R.() -> T,
        value: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // The returned continuation has not started; resuming it with Unit runs the block on the
        // caller's thread without dispatching.
        return receiver.createCoroutineUnintercepted(value, completion)
    }

    @JvmStatic
    fun <R, T> startUninterceptedOrReturn(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Any? {
        // Returns the block's result if it finishes without suspending, or the COROUTINE_SUSPENDED
        // marker if it suspends, in which case completion receives the result later.
        return block.startCoroutineUninterceptedOrReturn(receiver, completion)
    }

    @JvmStatic
    fun isExcluded(value: Any?, exclude: Set<*>?, include: Set<*>?): Boolean {
        // The cases are checked in order. With include {a, b} and exclude {b}, b is excluded
        // because it is in exclude, a is kept, and c is excluded because it is not in include.
        // When both sets are null, nothing is excluded.
        if (exclude == null && include == null) return false
        if (include == null) return value in exclude!!
        if (exclude == null) return value !in include
        return value !in include || value in exclude
    }

    @JvmStatic
    fun checkProvidedNotNullValue(result: Any?) {
        // Throws on null so a missing provided value fails at the call site. Any non-null result
        // passes unchanged.
        if (result == null) {
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun checkProvidedNotNull(result: Any?) {
        // Performs the same null check and throws the same message as checkProvidedNotNullValue.
        if (result == null) {
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun setTaskResult(status: Status, result: Any?, completionSource: TaskCompletionSource<Any?>) {
        // The setting methods of TaskCompletionSource throw if the task is already complete. This
        // variant expects to complete the task only once.
        if (status.i()) {
            completionSource.setResult(result)
        } else {
            completionSource.setException(L_2.o(status))
        }
    }

    @JvmStatic
    fun trySetTaskResult(status: Status, result: Any?, completionSource: TaskCompletionSource<Any?>): Boolean {
        // Returns false instead of throwing when the task was already completed, so a late or
        // repeated status is ignored.
        if (status.i()) {
            return completionSource.trySetResult(result)
        } else {
            return completionSource.trySetException(L_2.o(status))
        }
    }

    @JvmStatic
    fun getMainHandler(): Handler {
        // Double-checked locking: the @Volatile field lets the first read skip the lock once the
        // handler exists, and the second check stops two threads that both saw null from creating
        // it twice.
        if (mainHandler == null) {
            synchronized(CommonUtils::class.java) {
                if (mainHandler == null) {
                    mainHandler = e_2.h(Looper.getMainLooper())
                }
            }
        }
        return mainHandler!!
    }

    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    /**
     * Orders NaN below every number and treats +0.0 and -0.0 as equal. Double.compareTo does the
     * opposite: it ranks NaN above all values and -0.0 below 0.0. For example, compareDoubles(NaN,
     * 1.0) skips both comparisons and returns -1.
     */
    @JvmStatic
    fun compareDoubles(d1: Double, d2: Double): Int {
        if (d1 < d2) {
            return -1 // d1 is less than d2
        } else if (d1 > d2) {
            return 1  // d1 is greater than d2
        } else { // This covers cases where d1 == d2 (including +0.0 == -0.0 and normal numbers) AND
            // cases where either d1 or d2 is NaN (which requires more careful NaN handling)

            // Handle NaN cases:
            if (d1.isNaN()) {
                // If d1 is NaN, and d2 is not NaN, d1 is considered smaller.
                // If both are NaN, they are considered equal.
                return if (d2.isNaN()) 0 else -1
            } else if (d2.isNaN()) {
                // If d2 is NaN, and d1 is not NaN (handled above), d2 is considered smaller.
                return 1
            } else {
                // At this point, neither d1 nor d2 is NaN, and d1 == d2.
                return 0 // d1 == d2
            }
        }
    }

    @JvmStatic
    fun decodeSubclassPolymorphic(serializer: PolymorphicBase, decoder: Decoder, className: String?): Nothing {
        // The module registers no subclasses, so every lookup ends in the error below
        decoder.module
        // The Nothing return type means callers never resume after this call; it always throws.
        throwSubclassNotFound(className, serializer.baseClass)
    }

    @JvmStatic
    fun encodeSubclassPolymorphic(serializer: PolymorphicBase, encoder: ValueEncoder, value: Any): Nothing {
        // The module registers no subclasses, so every lookup ends in the error below
        encoder.module
        val subClass = value::class
        // simpleName is null for anonymous and local classes, so toString() supplies the name in
        // that case.
        throwSubclassNotFound(subClass.simpleName ?: subClass.toString(), serializer.baseClass)
    }

    @JvmStatic
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        continuation.intercepted()

    @JvmStatic
    fun forEachMapEntry(map: StringValues, action: (String, List<*>) -> Unit) {
        // Each name is visited once, with all of its values together in one list.
        for (entry in map.entries()) {
            action(entry.key, entry.value)
        }
    }

    @JvmStatic
    fun toEventBundles(events: ArrayList<TrackedEvent>): ArrayList<Bundle> {
        // Produces one Bundle per event in the same order, each holding only the type and the
        // timestamp; an empty list gives an empty list.
        val result = ArrayList<Bundle>()
        for (e in events) {
            val b = Bundle()
            b.putInt("event_type", e.eventType)
            b.putLong("event_timestamp", e.timestamp)
            result.add(b)
        }
        return result
    }

    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
        // Zero passes. A negative value throws IllegalArgumentException, for example "count cannot
        // be negative but was: -1" for value -1 and name "count".
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }
}
}
