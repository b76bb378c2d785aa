/*
 * Collects standalone helpers used across the app: read-only collection snapshots and index
 * checks, a byte-masking loop over an okio cursor, reflection and content-URI file copying,
 * document-map field lookups, a camera flash check, text-field error setters and several Compose
 * pieces. Apart from the two nullable top-level fields, the helpers keep no shared state. The
 * Compose part supplies an action-mode holder to the tree. ActionModeProvider records its Box's
 * layout coordinates in remembered state. rememberAndroidView builds one holder per host view and
 * gives it a lambda that returns that anchor. The holder is exposed through a composition local
 * and disposed with the composition.
 */
package app.ui.helpers

import okio.Buffer
import androidx.appcompat.app.AppCompatActivity
import actionmode.ActionModeHolder
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import base.BaseFragment
import camera.CharacteristicsWrapper
import com.google.android.material.textfield.TextInputLayout
import com.google.protobuf.E0_2
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.TransactionItem
import com.renlaro.app.core.data.model.response.TransactionType
import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel
import common.SharedHelper
import fields.FieldIcons
import components.AppTextField
import io.ktor.utils.io.E_2
import io.sentry.config.a_2
import locals.ActionModeLocals
import auth.LogInMode
import app.auth.navigation.AuthNavigator
import proto.DocumentValue
import quirks.QuirkRegistry
import reflection.FieldAccessor
import resetpassword.ui.ResetPasswordCollector
import scope.ScopeAction
import theme.AppColors
import app.compose.ui.DimensionTokens
import theme.TextStyles
import validation.ValidationPatterns
import java.io.File
import java.io.FileOutputStream
import java.nio.BufferUnderflowException
import java.util.Collections

// ── Common specific ──

@JvmField
var mainThread: Thread? = null

@JvmField
var sharedHelper: SharedHelper? = null

/**
 * Returns a read-only snapshot. Empty and one-element lists map to the compact shared forms.
 * Larger lists are copied first, so later changes to the ArrayList do not show through the
 * unmodifiable wrapper. For example, a three-item list becomes an unmodifiable view over a fresh
 * three-item ArrayList.
 */
fun <T> toImmutableList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Uses the same scheme as toImmutableList, for maps. The LinkedHashMap copy keeps the source's
 * iteration order and detaches the result from later changes to map.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

// XORs every readable segment of the cursor's buffer with the repeating key.
fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    // keyIndex carries across segments, so the key continues where the previous segment stopped.
    // For example, with a 4-byte key and a 6-byte first segment, the next segment starts at
    // key[2].
    var keyIndex = 0
    val keyLength = key.size
    do {
        val buffer = cursor.data
        var i = cursor.start
        val end = cursor.end
        // data is null when the cursor is not positioned on a segment, and nothing is masked for
        // that step.
        if (buffer != null) {
            while (i < end) {
                // Wrapping before use keeps the index in 0 until keyLength. An empty key throws
                // ArithmeticException here as soon as there is a byte to mask.
                keyIndex %= keyLength
                buffer[i] = (buffer[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
        }
        // Precondition: the cursor must not already sit at the end of its buffer, or this throws
        // IllegalStateException.
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        // The next seek targets the byte just past the current segment, and an offset of -1 (not
        // yet positioned) starts at 0. For example, offset 0 with start 0 and end 8192 seeks to
        // 8192. The loop ends when seek returns -1.
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

/**
 * Throws the throwable returned by E_2.b. If that call throws or returns null, the original cause
 * is thrown instead, so this function never returns normally.
 */
fun rethrowWithCopy(cause: Throwable) {
    val copy = try {
        E_2.b(cause, cause)
    } catch (ignored: Throwable) {
        null
    }
    throw copy ?: cause
}

/**
 * Valid element indexes are 0 until size, so index == size is rejected. With size 3, only 0, 1 and
 * 2 pass.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Position indexes also allow size itself, the insertion point after the last element. With size
 * 3, 0 through 3 pass.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before ordering. So fromIndex 5, toIndex 2, size 3 fails with
 * IndexOutOfBoundsException rather than IllegalArgumentException. An empty range with equal
 * indexes passes.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Points on the right and bottom edges count as inside, so x == rect.right returns true.
 */
fun containsInclusive(rect: Rect, x: Float, y: Float): Boolean {
    return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
}

/**
 * A missing field is surfaced as AssertionError, so callers never see a checked
 * NoSuchFieldException.
 */
fun fieldAccessor(type: Class<*>, name: String): FieldAccessor {
    try {
        val declaredField = type.getDeclaredField(name)
        return FieldAccessor(declaredField)
    } catch (e: NoSuchFieldException) {
        throw AssertionError(e)
    }
}

/**
 * Copies the content at uri into the cache directory and returns the copy's absolute path. A null
 * query cursor, or any exception on the way, gives null after a debug log.
 */
fun getFilePath(activity: AppCompatActivity, uri: Uri): String? {
    try {
        val projection = arrayOf("_id", "title", "_size", "date_added", "_display_name")
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            // Only the first row's display name is read, and the cursor is closed before the copy
            // starts.
            cursor.moveToFirst()
            val displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
            cursor.close()
            // Only the last path segment is used so the copy stays inside the cache directory.
            val file = File(activity.cacheDir, File(displayName).name)
            val inputStream = activity.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(file)
            // The buffer size is the stream's available() estimate, clamped to at most 1 MiB and
            // at least DEFAULT_BUFFER_SIZE. For example, available 300 gives 8192, and available
            // 5,000,000 gives 1,048,576.
            val buffer = ByteArray(minOf(inputStream!!.available(), 1048576).coerceAtLeast(DEFAULT_BUFFER_SIZE))
            while (true) {
                // Reads until read returns -1. A null input stream fails the !! above and ends in
                // the catch, which returns null.
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            inputStream.close()
            outputStream.close()
            return file.absolutePath
        }
        Log.d("", "returnCursor is null")
        return null
    } catch (e: Exception) {
        Log.d("", "exception caught at getFilePath(): $e")
        return null
    }
}

fun getLocalWriteTime(value: DocumentValue): E0_2 {
    // getFieldOrThrow turns a missing __local_write_time__ key into an exception rather than a
    // default value.
    return value.mapValue.getFieldOrThrow("__local_write_time__").timestampValue
}

fun getPreviousValue(value: DocumentValue): DocumentValue {
    val previous = value.mapValue.getField("__previous_value__")
    // Follows __previous_value__ recursively while that value is itself a server timestamp, and
    // returns the first one that is not. For example, A pointing to server-timestamp B pointing to
    // C returns C.
    return if (isServerTimestamp(previous)) getPreviousValue(previous) else previous
}

fun isServerTimestamp(value: DocumentValue?): Boolean {
    // A null value, a null __type__ field or any other type string gives false.
    val type = if (value == null) null else value.mapValue.getField("__type__")
    return type != null && "server_timestamp" == type.stringValue
}

/**
 * Reads FLASH_INFO_AVAILABLE from the payload, which must be a CharacteristicsWrapper or the cast
 * throws. A BufferUnderflowException is logged at debug level when the quirk is registered for
 * this device, and at error level otherwise. A null result means the key is absent and logs a
 * warning. Every one of these cases returns false.
 */
fun isFlashAvailable(scope: ScopeAction): Boolean {
    return try {
        (scope.payload as CharacteristicsWrapper).get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        if (QuirkRegistry.instance.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            // This device throws an exception for getting FLASH_INFO_AVAILABLE. Returns false in
            // this case.
            BaseFragment.debug(
                "FlashAvailability", String.format(
                    "Device is known to throw an exception while checking "
                            + "flash availability. Flash is not available. [Manufacturer: %s, "
                            + "Model: %s, API Level: %d].", Build.MANUFACTURER, Build.MODEL,
                    Build.VERSION.SDK_INT
                )
            )
        } else {
            BaseFragment.error(
                "FlashAvailability", String.format(
                    "Exception thrown while checking for flash availability on device not known to "
                            + "throw exceptions during this check. Please file an issue at "
                            + "https://issuetracker.google.com/issues/new?component=618491&template=1257717"
                            + " with this error message [Manufacturer: %s, "
                            + "Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER, Build.MODEL,
                    Build.VERSION.SDK_INT
                ), e
            )
        }

        // Returns false if the driver throws an exception
        false
    }
    ?: run {
        // Returns false if FLASH_INFO_AVAILABLE is not present
        BaseFragment.warn(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. " + "Flash is not available."
        )
        false
    }
}

// Connector, dash, start, end, initial quote, final quote and other punctuation categories.
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Resolves the resource and delegates to setErrorMessage, so both entry points hide the error icon
 * the same way.
 */
fun TextInputLayout.setErrorRes(resId: Int) {
    val message = context.getString(resId)
    setErrorMessage(message)
}

fun TextInputLayout.setErrorMessage(message: String) {
    error = message
    errorIconDrawable = null
    // An empty message turns error display off. Any non-empty message turns it on, always without
    // the error icon.
    isErrorEnabled = message.isNotEmpty()
}

// ── Auth specific ──

@Composable
fun ResetPasswordScreen(
    navActions: AuthNavigator,
    mode: LogInMode?,
    passwordResetUrl: String?,
    webToken: String?,
    resetPasswordViewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        resetpassword.ui.ResetPasswordCollector(resetPasswordViewModel, navActions)()
    }
    a_2.a {
        // Passes to the inner screen the same view model instance the collector above observes.
        ResetPasswordScreen(
            viewModel = resetPasswordViewModel,
            navigator = navActions,
            mode = mode,
            passwordResetUrl = passwordResetUrl,
            webToken = webToken,
        )
    }
}

// ── UI specific ──

@Composable
fun clickableLabel(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    supportingText: String? = null,
    enabled: Boolean = false,
    checked: Boolean = false,
    onClick: () -> Unit,
) {
    // Renders a non-editable AppTextField that forwards clicks to onClick, with the localized
    // select placeholder and a fixed trailing icon.
    AppTextField(
        value = value,
        modifier = modifier,
        label = label,
        placeholder = stringResource(id = R.string.select),
        supportingText = supportingText,
        enabled = enabled,
        editable = false,
        checked = checked,
        onClick = onClick,
        trailingIcon = FieldIcons.trailingIcon,
    )
}

@Composable
fun ProvideActionMode(modifier: Modifier, content: @Composable () -> Unit) {
    // Only forwards to ActionModeProvider.
    ActionModeProvider(modifier, content)
}

@Composable
fun ActionModeProvider(modifier: Modifier, content: @Composable () -> Unit) {
    // Holds the Box's latest coordinates. The value is null until the first layout pass, so the
    // holder sees no anchor before then.
    val anchor = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val holder = rememberAndroidView { anchor.value }
    CompositionLocalProvider(ActionModeLocals.LocalActionModeHolder provides holder) {
        // onGloballyPositioned rewrites the anchor after layout changes, keeping the holder's view
        // of the Box current.
        Box(modifier = modifier.onGloballyPositioned { anchor.value = it }) {
            content()
        }
    }
}

@Composable
fun rememberAndroidView(onGetAnchor: () -> LayoutCoordinates?): ActionModeHolder {
    val view = LocalView.current
    // Keyed on view, so a new host view creates a new holder, and the DisposableEffect keyed on
    // the holder disposes the old one. onGetAnchor is captured only when the holder is created.
    val holder = remember(view) { ActionModeHolder(view, null, onGetAnchor) }

    DisposableEffect(holder) {
        onDispose { holder.dispose() }
    }

    return holder
}

@Composable
fun TransactionRow(
    transaction: TransactionItem,
    modifier: Modifier = Modifier
) {
    // These defaults apply to any other paymentStatus: neutral icon colours, the funnel icon, the
    // description as subtitle and full opacity.
    var color = AppColors.iconDefault
    var background = AppColors.iconBackground()
    var border = Color.Transparent
    var title = transaction.description ?: ""
    var icon = R.drawable.funnel
    var alpha = 1f
    when (transaction.paymentStatus) {
        "success" -> {
            // Successful deposits get the success palette, the deposit title and the arrow icon.
            // Other successful types keep the default colours and gain an outline border.
            if (transaction.type == TransactionType.DEPOSIT.value) {
                color = AppColors.success()
                background = if (isSystemInDarkTheme()) AppColors.successBackgroundDark else AppColors.successBackgroundLight
                title = stringResource(id = R.string.deposit)
                icon = R.drawable.arrow_down
            } else {
                background = AppColors.iconBackground()
                border = AppColors.outline()
            }
            alpha = 1f
        }
        "pending" -> {
            color = AppColors.pending()
            background = if (isSystemInDarkTheme()) AppColors.pendingBackgroundDark else AppColors.pendingBackgroundLight
            title = stringResource(id = R.string.pending)
            icon = R.drawable.loading
            // Pending and failed rows dim only the amount through alpha 0.5, while the icon and
            // texts stay fully opaque.
            alpha = 0.5f
        }
        "failed" -> {
            color = AppColors.error()
            background = if (isSystemInDarkTheme()) AppColors.errorBackgroundDark else AppColors.errorBackgroundLight
            title = stringResource(id = R.string.payment_status_failed)
            icon = R.drawable.warning
            alpha = 0.5f
        }
    }
    // One shape is shared by clip and border, so the outline follows the clipped circle.
    val shape = CircleShape
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(DimensionTokens.iconContainerSize.dp)
                    .clip(shape)
                    .background(background)
                    .border(
                        width = 1.dp,
                        color = border,
                        shape = shape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(DimensionTokens.iconSize.dp),
                    tint = color,
                )
            }

            Spacer(modifier = Modifier.width(DimensionTokens.itemSpacing.dp))

            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Deposits show their description as the headline and everything else shows a
                // generic payment method label. The status title sits below in the status colour.
                Text(
                    text = if (transaction.type == TransactionType.DEPOSIT.value) transaction.description ?: "" else stringResource(id = R.string.payment_method),
                    style = TextStyles.iconButtonPrimaryStyle(),
                )
                Text(
                    text = title,
                    color = color,
                    style = TextStyles.iconButtonSecondaryStyle(),
                )
            }
            // Non-deposit amounts get a leading minus sign, while deposits get an empty prefix.
            AmountText(
                transaction.amount,
                Modifier.alpha(alpha),
                if (transaction.type == TransactionType.DEPOSIT.value) "" else "-",
            )
        }
}
