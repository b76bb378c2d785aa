/*
 * Wraps one payload object behind many callback and listener interfaces. A numeric kind, chosen by
 * the constructor, records what that payload is: a consent map, a spring spec, a camera device
 * wrapper, a reflective field, an upload task, a quirk or a detection client. Each interface
 * method casts payload to the one type it needs, so only the methods that match how the holder was
 * built can run without a ClassCastException. The companion adds two parsers. One turns path-data
 * text into command objects, using a holder whose payload is a growable FloatArray. The other
 * rebuilds a consent holder from the text that toString produces for kind 9.
 */
package app.holder

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import actions.MenuAction
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import camera.LegacyDeviceCompat
import camera.ModernDeviceCompat
import capture.CaptureSession
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzrz
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzsa
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import consent.ConsentSource
import consent.ConsentType
import consent.ResponseListener
import consent.UploadTask
import detection.ModuleContext
import events.ObjectHolder
import events.SessionListener
import events.TrackListener
import futures.FailureCallback
import java.io.IOException
import java.lang.reflect.Field
import java.util.EnumMap
import java.util.Objects
import kotlin.coroutines.Continuation
import media.TrackEntry
import menu.CascadingPopup
import menu.MenuEntry
import menu.PopupInfo
import messaging.Endpoint
import messaging.Message
import messaging.MessageHandler
import messaging.ReplyMessage
import player.PlayerCore
import quirks.DeviceQuirks
import relay.Relay
import session.SessionInfo
import tasks.TaggedTask
import tracks.TrackStore
import vector.ArcTo
import vector.ClosePath
import vector.CurveTo
import vector.FloatTables
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.ReflectiveCurveTo
import vector.ReflectiveQuadTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeReflectiveQuadTo
import vector.RelativeVerticalTo
import vector.VerticalTo
import widget.MenuHoverListener

/**
 * A holder can be passed wherever any of these interfaces is wanted, but which overrides are
 * usable depends on payload. Only onSuccess and toString branch on kind as well.
 */
class TaggedHolder : SpecSource, MenuHoverListener, SessionListener, MenuPresenter.Callback, TrackListener,
    OnSuccessListener<Any?>, MessageHandler, ResponseListener, OnFailureListener, FailureCallback {

    /**
     * Fixed at construction. Constructors that take no kind pick one themselves: 0 for the spring
     * spec, 6 for a field, 9 for a copied consent map, 11 for an upload task, 15 for a camera
     * device wrapper and 17 for the detection client.
     */
    val kind: Int
    /**
     * Mutable. parsePathData swaps in a larger FloatArray when the current one fills up, so
     * callers must reread payload after parsing instead of keeping a reference to the old array.
     */
    var payload: Any? = null

    /**
     * Leaves payload null until something assigns it from outside.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Pairs any payload with a caller-chosen kind; for example, a function with kind 7 or 13 is
     * what onSuccess invokes.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(context: Context) {
        this.kind = 17
        // Builds options for the module named here, creates a client from the context and those
        // options, and stores it wrapped in an ObjectHolder.
        val zzrz1 = zzrz.zzd("optional-module-face").zzd()
        val options = ModuleContext(context)
        val zzsa1 = zzsa(context, zzrz1)
        val client = zzse(context, options, zzsa1, zzrz1.zzb())
        this.payload = ObjectHolder(client)
    }

    constructor(task: UploadTask, s: String?) {
        this.kind = 11
        // The task stored here is the one onResponseError reports back to.
        this.payload = task
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 18 stores the ExtraCroppingQuirk looked up among all device quirks. Every other
        // kind starts with an empty consent map, including the 9 that parseConsentString uses for
        // rejected input.
        when (kind) {
            18 -> {
                val quirk = DeviceQuirks.all.find(ExtraCroppingQuirk::class.java)
                this.payload = quirk
            }
            else -> {
                this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
        }
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 9
        // Copies into a fresh EnumMap, so later putConsent calls do not change the caller's map
        // and later changes by the caller do not reach this holder.
        val enumMap = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        this.payload = enumMap
        enumMap.putAll(map)
    }

    constructor(device: CameraDevice?, handler: Handler?) {
        this.kind = 15
        // On API 28 and above the modern wrapper is used; it requires a non-null device, and
        // Objects.requireNonNull throws NullPointerException otherwise. Older versions pass the
        // device as given and wrap the handler in an ObjectHolder.
        this.payload = if (Build.VERSION.SDK_INT >= 28) {
            ModernDeviceCompat(Objects.requireNonNull(device), null)
        } else {
            LegacyDeviceCompat(device, ObjectHolder(handler))
        }
    }

    constructor(field: Field) {
        this.kind = 6
        this.payload = field
        // Made accessible once here, so later reflective reads and writes through this field are
        // not blocked by its declared visibility.
        field.isAccessible = true
    }

    constructor(first: Float, second: Float) {
        this.kind = 0
        // The spec is built once from the two given values and a fixed third value of 0.01f. get
        // returns this same instance for every index.
        this.payload = SpringSpec(first, second, 0.01f)
    }

    override fun release(error: Throwable?) {
        val session = payload as CaptureSession
        // Pending operations are cancelled and the list is set to null while the session's lock is
        // held, so null afterwards means nothing is left to cancel. The closed notification is
        // sent only after the lock is released.
        synchronized(session.lock) {
            if (session.pendingOperations != null) {
                for (operation in session.pendingOperations!!) {
                    operation.cancel()
                }
                session.pendingOperations = null
            }
        }
        session.callbacks.notifyClosed()
        val registry = session.registry
        // Walks a snapshot of the registry and gives each session registered ahead of this one the
        // same cancel-and-notify treatment, stopping when it reaches this session. For registry
        // order A, B, this, C, sessions A and B are closed and C is left untouched.
        for (obj in registry.snapshot()) {
            val other = obj
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                if (other.pendingOperations != null) {
                    for (operation in other.pendingOperations!!) {
                        operation.cancel()
                    }
                    other.pendingOperations = null
                }
            }
            other.callbacks.notifyClosed()
        }
        // Removal comes last and happens under the registry lock. Because the loop above iterated
        // a snapshot, removing the session here cannot disturb that iteration.
        synchronized(registry.lock) {
            (registry.sessions as LinkedHashSet<Any?>).remove(session)
        }
    }

    override fun onPanelClosed(menu: MenuBuilder?) {
        val toolbar = payload as Toolbar
        val presenter = toolbar.a.n0
        // Providers' hosts are told the menu closed only when the value read into presenter is
        // null or reports no overflow showing. The callback below is forwarded in both cases,
        // whenever it is set.
        if (presenter == null || !presenter.isShowingOverflow()) {
            for (provider in toolbar.A0.providers) {
                provider.host.onMenuClosed()
            }
        }
        val callback = toolbar.I0
        if (callback != null) {
            callback.onPanelClosed(menu)
        }
    }

    override fun onResponseError(s: String?, code: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        val task = payload as UploadTask
        // Every response error is handed to the upload task with true as the first argument, plus
        // the code, the exception and the body. The string and the headers are not passed on.
        task.handleResult(true, code, error, body)
    }

    override fun submitRequest(message: Message?) {
        val endpoint = payload as Endpoint
        val binding = endpoint.binding
        val reply = message as? ReplyMessage
        // Wraps the message in a task tagged 15 and posts it together with the reply view of the
        // message. That view is null when the message is not a ReplyMessage.
        val task = TaggedTask(message, 15)
        (binding.a as Relay).post(reply, task)
    }

    override fun cancelPending(menu: MenuBuilder?, item: MenuEntry?) {
        val popup = payload as CascadingPopup
        // Removes only callbacks posted with this menu as the token, which is exactly how
        // scheduleAfter posts its delayed action.
        popup.handler.removeCallbacksAndMessages(menu)
    }

    // Maps a numeric consent level to the source it came from
    fun putConsentLevel(type: ConsentType, level: Int) {
        // Levels not listed, such as 15 or -40, map to UNSET, and both -20 and 0 map to API. Any
        // source stored earlier for the type is overwritten.
        val source = when (level) {
            -30 -> ConsentSource.TCF
            -20, 0 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Needs a holder whose payload is a consent map, meaning kind 9 or the default branch of the
     * Int constructor. Any other payload throws ClassCastException.
     */
    fun putConsent(type: ConsentType, source: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    override fun get(index: Int): FloatSpec {
        // The index is ignored, so every position yields the same spring spec built in the
        // two-float constructor.
        return payload as SpringSpec
    }

    override fun onItemsChanged(session: SessionInfo?) {
        val player = payload as PlayerCore
        for (listener in player.listeners) {
        }
    }

    override fun onTrackRemoved(session: SessionInfo?) {
        val store = payload as TrackStore
        if (store.current != null) {
            val entry = (store.index.tracks as HashMap<Any?, Any?>)[session] as TrackEntry?
        }
    }

    override fun onFailure(it: Exception) {
        // A failure resumes the continuation successfully with null, so the suspended caller
        // receives null rather than an exception.
        val continuation = payload as Continuation<Any?>
        continuation.resumeWith(Result.success(null))
    }

    override fun onSuccess(result: Any?) {
        // Only kinds 7 and 13 act on a success; each invokes the function held in payload with the
        // result. Every other kind ignores the success.
        when (kind) {
            7 -> {
                val callback = payload as (Any?) -> Any?
                callback.invoke(result)
            }
            13 -> {
                val callback = payload as (Any?) -> Any?
                callback.invoke(result)
            }
        }
    }

    override fun onSessionEnd(session: SessionInfo?) {
        val player = payload as PlayerCore
        for (listener in player.listeners) {
        }
    }

    override fun scheduleAfter(menu: MenuBuilder?, item: MenuEntry?) {
        val popup = payload as CascadingPopup
        // Passing null as the token clears every pending callback on the popup's handler,
        // including actions that were scheduled for other menus.
        popup.handler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        // A linear search by identity finds the position of the PopupInfo whose menu is this exact
        // menu, leaving -1 when there is none.
        var indexOf = -1
        val count = list.size
        var position = 0
        while (true) {
            if (position >= count) break
            if (menu === (list[position] as PopupInfo).menu) {
                indexOf = position
                break
            }
            position++
        }

        // A menu that is not among the showing popups schedules nothing, although the handler has
        // already been cleared above.
        if (indexOf == -1) return

        val index = indexOf + 1
        var next: PopupInfo? = null
        // With showing popups [A, B, C] and menu B, indexOf is 1 and next is C. For menu C, next
        // stays null.
        if (index < list.size) {
            next = list[index] as PopupInfo
        }
        val action = MenuAction(this, next, item, menu, 5)
        // The action runs 200 ms ahead on the uptime clock and is posted with menu as its token,
        // so cancelPending for the same menu can withdraw it before it runs.
        val time = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(action, menu, time)
    }

    override fun onSessionStart(session: SessionInfo?) {
        val player = payload as PlayerCore
        for (listener in player.listeners) {
        }
    }

    override fun onMenuItemClick(menu: MenuBuilder?, item: MenuItem?): Boolean {
        val toolbar = payload as Toolbar
        val callback = toolbar.I0
        return false
    }

    override fun toString(): String {
        return when (kind) {
            9 -> {
                // Writes '1' followed by one source code per ConsentType, in enum declaration
                // order, using UNSET's code for any type with no entry. parseConsentString reads
                // this format back. With every type unset, the result is '1' followed by UNSET's
                // code repeated once per type.
                val sb = StringBuilder("1")
                val values = ConsentType.values()
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    val type = iterator.next()
                    var source = (payload as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    sb.append(source.code)
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        // Parses SVG path data; numbers are collected in the holder's FloatArray payload
        @JvmStatic
        fun parsePathData(s: String, holder: TaggedHolder): ArrayList<Any> {
            // Requires holder.payload to be a non-empty FloatArray. The array serves as scratch
            // space shared by all commands and may be replaced by a larger one. For example,
            // "M10,20L30 40z" yields MoveTo(10, 20), LineTo(30, 40) and ClosePath: the letter L
            // ends the first number list because it parses as NaN.
            val result = ArrayList<Any>()
            var end = s.length
            var start = 0
            // Characters at or below a space are trimmed from both ends, so input made only of
            // such characters returns an empty list.
            while (start < end && s[start] <= ' ') {
                start++
            }
            while (end > start && s[end - 1] <= ' ') {
                end--
            }
            var count = 0
            while (start < end) {
                var index = start
                var command = '\u0000'
                // Find the next command letter; 'e' belongs to an exponent
                while (true) {
                    // Each pass tests one character. Characters that are not commands, including
                    // stray digits, are skipped. If the end is reached with no command found, the
                    // NUL marker ends parsing. After the loop, index always sits one past the
                    // tested character.
                    index = start + 1
                    command = s[start]
                    val lower = command.code or 0x20
                    // The product of the two differences is non-positive only when the lowercased
                    // code lies between the two bounds inclusive. The extra test rules out the
                    // exponent letter.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    if (index >= end) {
                        command = '\u0000'
                        break
                    }
                    start = index
                }
                if (command != '\u0000') {
                    // Closing commands take no numbers, so reading numbers is skipped for them and
                    // count is not reset. Their branch below does not use count.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            if (index < end && s[index] <= ' ') {
                                index++
                                continue
                            }
                            // Upper 32 bits: position after the number; lower 32 bits: raw float bits (NaN if none)
                            val packed: Long = run number@{
                                // Reaching the end before any number starts returns NaN, the only
                                // marker for "no number here".
                                if (index == end) {
                                    return@number (index.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var c = s[index]
                                val negative = c == '-'
                                var digitsStart = index
                                // A leading minus must be followed by a digit or a point.
                                // Otherwise NaN is returned at the position just after the minus.
                                if (negative) {
                                    digitsStart = index + 1
                                    if (digitsStart == end) {
                                        return@number (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    c = s[digitsStart]
                                    if (c !in '0'..'9' && c != '.') {
                                        return@number (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                                val sLength = s.length
                                var pos = digitsStart
                                var mantissa = 0L
                                // Accumulates the integer digits into mantissa. c becomes NUL once
                                // pos passes the string's length, so no read goes out of bounds.
                                // digitCount then starts as the number of integer digits.
                                while (pos != end) {
                                    if (c !in '0'..'9') {
                                        break
                                    }
                                    mantissa = mantissa * 10L + (c - '0')
                                    if (++pos < sLength) {
                                        c = s[pos]
                                        continue
                                    }
                                    c = '\u0000'
                                }
                                var digitCount = pos - digitsStart
                                var fracStart: Int
                                var fracEnd: Int
                                var exponent: Int
                                if (pos != end && c == '.') {
                                    fracStart = pos + 1
                                    fracEnd = fracStart
                                    // Reads four fraction digits at a time
                                    while (end - fracEnd >= 4) {
                                        val word = (s[fracEnd + 1].code.toLong() shl 16) or s[fracEnd].code.toLong() or
                                            (s[fracEnd + 2].code.toLong() shl 32) or (s[fracEnd + 3].code.toLong() shl 48)
                                        val shifted = word - 13511005043687472L
                                        val fourDigits = if ((((word + 19703549022044230L) or shifted) and
                                                0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        // A negative result means at least one of the four
                                        // characters is not a digit. In that case the remaining
                                        // fraction digits are taken one at a time by the loop
                                        // below.
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        mantissa = mantissa * 10000L + fourDigits
                                        fracEnd += 4
                                    }
                                    var fc = if (fracEnd < sLength) s[fracEnd] else '\u0000'
                                    while (fracEnd != end && fc in '0'..'9') {
                                        mantissa = mantissa * 10L + (fc - '0')
                                        fc = if (++fracEnd < sLength) s[fracEnd] else '\u0000'
                                    }
                                    // For "1.25", mantissa becomes 125, fracStart is 2 and fracEnd
                                    // is 4. That makes exponent -2 and digitCount 1 + 2 = 3.
                                    exponent = fracStart - fracEnd
                                    digitCount -= exponent
                                    c = fc
                                } else {
                                    fracStart = pos
                                    fracEnd = pos
                                    exponent = 0
                                }
                                // Text with no digits at all, such as "." or "-.", yields NaN,
                                // which ends the current command's number list.
                                if (digitCount == 0) {
                                    return@number (Float.NaN.toRawBits().toLong() and 0xffffffffL) or
                                        (fracEnd.toLong() shl 32)
                                }
                                var numberEnd: Int
                                var exponentValue: Int
                                // An exponent marker may be followed by a sign. For "3e2",
                                // mantissa is 3 and exponentValue is 2, so the decimal exponent
                                // becomes 2. exponentValue stops growing once it reaches 1024, but
                                // the remaining exponent digits are still consumed.
                                if ((c.code or 0x20) == 101) {
                                    numberEnd = fracEnd + 1
                                    val sign = if (numberEnd < sLength) s[numberEnd] else '\u0000'
                                    val negativeExponent = sign == '-'
                                    if (negativeExponent || sign == '+') {
                                        numberEnd = fracEnd + 2
                                    }
                                    var ec = s[numberEnd]
                                    exponentValue = 0
                                    while (numberEnd != end) {
                                        if (ec !in '0'..'9') {
                                            break
                                        }
                                        if (exponentValue < 1024) {
                                            exponentValue = exponentValue * 10 + (ec - '0')
                                        }
                                        ec = if (++numberEnd < sLength) s[numberEnd] else '\u0000'
                                    }
                                    if (negativeExponent) {
                                        exponentValue = -exponentValue
                                    }
                                    exponent += exponentValue
                                } else {
                                    numberEnd = fracEnd
                                    exponentValue = 0
                                }
                                var truncated = false
                                // With more than 19 digits, the accumulated mantissa may have
                                // overflowed. Leading zeros are discounted first, and if too many
                                // digits remain, the mantissa is rebuilt from the text.
                                if (digitCount > 19) {
                                    // Leading zeros do not count as significant digits
                                    var zc = s[digitsStart]
                                    var zi = digitsStart
                                    while (numberEnd != end && (zc == '0' || zc == '.')) {
                                        if (zc == '0') {
                                            digitCount--
                                        }
                                        zc = if (++zi < sLength) s[zi] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // Keep only as many digits as fit below 10^18
                                        var dc = s[digitsStart]
                                        mantissa = 0L
                                        while (digitsStart != pos &&
                                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                            mantissa = mantissa * 10L + (dc - '0')
                                            dc = if (++digitsStart < sLength) s[digitsStart] else '\u0000'
                                        }
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            // When the integer digits alone reach the limit,
                                            // exponent counts the integer digits that were
                                            // dropped, plus the written exponent.
                                            exponent = pos - digitsStart + exponentValue
                                        } else {
                                            var fc = s[fracStart]
                                            var fi = fracStart
                                            while (fi != fracEnd &&
                                                java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                mantissa = mantissa * 10L + (fc - '0')
                                                fc = if (++fi < sLength) s[fi] else '\u0000'
                                            }
                                            // Otherwise fraction digits are added until the limit,
                                            // and exponent becomes minus the number of fraction
                                            // digits used, plus the written exponent.
                                            exponent = fracStart - fi + exponentValue
                                        }
                                        // Digits were dropped, so the exact path below must not be
                                        // used for this number.
                                        truncated = true
                                    }
                                }
                                // Small exponents with a mantissa of at most 16777216 are scaled
                                // by a single table entry. "1.25" takes this path, dividing 125 by
                                // the entry at index 2. A zero mantissa skips both paths and
                                // returns 0.0f or -0.0f according to the sign, as for "-0.0".
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                    // Exact: mantissa and power of ten are both representable as floats
                                    val powers = FloatTables.powersOfTen
                                    var value = if (exponent < 0) {
                                        mantissa.toFloat() / powers[-exponent]
                                    } else {
                                        mantissa.toFloat() * powers[exponent]
                                    }
                                    if (negative) {
                                        value = -value
                                    }
                                    (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                } else if (mantissa != 0L) {
                                    // Decimal exponents outside [-126, 128) go straight to
                                    // String.toFloat on the number's own text.
                                    if (-126 <= exponent && exponent < 128) {
                                        // 128-bit product with the table entry for the decimal exponent
                                        val factor = FloatTables.mantissas[exponent + 325]
                                        // The mantissa is shifted until its top bit is set, then
                                        // split into 32-bit halves like the table entry. The upper
                                        // 64 bits of the 128-bit product are assembled from the
                                        // four partial products.
                                        val shift = mantissa.countLeadingZeroBits()
                                        val normalized = mantissa shl shift
                                        val low = normalized and 0xffffffffL
                                        val high = normalized ushr 32
                                        val factorLow = factor and 0xffffffffL
                                        val factorHigh = factor ushr 32
                                        val middle = factorHigh * low
                                        val product = high * factorHigh +
                                            ((high * factorLow + ((low * factorLow) ushr 32) + (middle and 0xffffffffL)) ushr 32) +
                                            (middle ushr 32)
                                        // The product's top bit decides whether 10 or 9 bits are
                                        // shifted out, keeping the significand a fixed width.
                                        // binaryShift gains one when that top bit is clear.
                                        val upperBit = (product ushr 63).toInt()
                                        val significand = product ushr (upperBit + 9)
                                        var binaryShift = shift + (upperBit xor 1)
                                        val lowBits = product and 0x1ffL
                                        // When the nine discarded bits are all ones, or all zeros
                                        // with the significand ending in binary 01, the truncated
                                        // product cannot decide the rounding. In those cases the
                                        // text is reparsed with String.toFloat instead.
                                        if (lowBits != 511L && (lowBits != 0L || (3L and significand) != 1L)) {
                                            // Adding one and dropping the last bit rounds half up.
                                            // If the carry runs past the top bit, binaryShift is
                                            // reduced by one and the significand is replaced by a
                                            // fixed value.
                                            var rounded = (significand + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                binaryShift--
                                                rounded = 4503599627370496L
                                            }
                                            // Clears the implicit leading bit, so only the stored
                                            // fraction remains.
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            // The decimal exponent, scaled by a fixed factor,
                                            // estimates the binary exponent. Fixed offsets and
                                            // binaryShift then turn that into a double's biased
                                            // exponent. Values outside 1..2046, which are the
                                            // zero, subnormal and infinity encodings, fall back to
                                            // String.toFloat.
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val sign = if (negative) Long.MIN_VALUE else 0L
                                                // Assembles a double from the sign, biased exponent
                                                // and fraction, then narrows it to float.
                                                val value = Double.fromBits((biasedExponent shl 52) or fraction or sign).toFloat()
                                                (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                            } else {
                                                val text = s.substring(index, numberEnd)
                                                (numberEnd.toLong() shl 32) or (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                            }
                                        } else {
                                            val text = s.substring(index, numberEnd)
                                            (numberEnd.toLong() shl 32) or (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                        }
                                    } else {
                                        val text = s.substring(index, numberEnd)
                                        (numberEnd.toLong() shl 32) or (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    (numberEnd.toLong() shl 32) or
                                        ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // Unpacks the resume position and the float bits; NaN is the only
                            // signal that no number was read.
                            index = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                // Each value goes into the next slot. When the array fills, it is
                                // replaced by one twice the size and the old values are copied
                                // over; for example, a full array of 8 becomes 16 after the eighth
                                // value.
                                val values = holder.payload as FloatArray
                                values[count] = value
                                count++
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.payload = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                            }
                            // Any run of commas after a number is skipped. Reaching the end, or
                            // having read NaN, stops the number list for this command.
                            while (index < end && s[index] == ',') {
                                index++
                            }
                            if (index >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Reread because payload may have been replaced during growth. Any letter
                    // outside those handled below throws IllegalArgumentException naming it.
                    val values = holder.payload as FloatArray
                    when (command) {
                        'A' -> {
                            // Values are grouped by the command's arity, and trailing values that
                            // do not complete a group are dropped. 'L' with five numbers gives two
                            // LineTo and ignores the fifth. For arcs, the two flag slots become
                            // true when they are nonzero.
                            for (i in 0..count - 7 step 7) {
                                result.add(ArcTo(
                                    values[i], values[i + 1], values[i + 2],
                                    java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                    values[i + 5], values[i + 6]))
                            }
                        }
                        'C' -> {
                            for (i in 0..count - 6 step 6) {
                                result.add(CurveTo(
                                    values[i], values[i + 1], values[i + 2],
                                    values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }
                        'H' -> {
                            for (i in 0..count - 1) {
                                result.add(HorizontalTo(values[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(LineTo(values[i], values[i + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair becomes the MoveTo and each further pair an implicit
                            // LineTo, so "M1 2 3 4" gives MoveTo(1, 2) and LineTo(3, 4). Fewer
                            // than two numbers add nothing.
                            if (count - 2 >= 0) {
                                result.add(MoveTo(values[0], values[1]))
                                for (i in 2..count - 2 step 2) {
                                    result.add(LineTo(values[i], values[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(QuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(ReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(ReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..count - 1) {
                                result.add(VerticalTo(values[i]))
                            }
                        }
                        'Z', 'z' -> result.add(ClosePath.INSTANCE)
                        'a' -> {
                            // Lowercase commands build the relative counterparts with the same
                            // grouping and dropping rules as their uppercase forms.
                            for (i in 0..count - 7 step 7) {
                                result.add(RelativeArcTo(
                                    values[i], values[i + 1], values[i + 2],
                                    java.lang.Float.compare(values[i + 3], 0.0f) != 0,
                                    java.lang.Float.compare(values[i + 4], 0.0f) != 0,
                                    values[i + 5], values[i + 6]))
                            }
                        }
                        'c' -> {
                            for (i in 0..count - 6 step 6) {
                                result.add(RelativeCurveTo(
                                    values[i], values[i + 1], values[i + 2],
                                    values[i + 3], values[i + 4], values[i + 5]))
                            }
                        }
                        'h' -> {
                            for (i in 0..count - 1) {
                                result.add(RelativeHorizontalTo(values[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(RelativeLineTo(values[i], values[i + 1]))
                            }
                        }
                        'm' -> {
                            // A relative move is followed by relative lines for the remaining
                            // pairs, mirroring 'M'.
                            if (count - 2 >= 0) {
                                result.add(RelativeMoveTo(values[0], values[1]))
                                for (i in 2..count - 2 step 2) {
                                    result.add(RelativeLineTo(values[i], values[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(RelativeQuadTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }
                        's' -> {
                            for (i in 0..count - 4 step 4) {
                                result.add(RelativeReflectiveCurveTo(values[i], values[i + 1], values[i + 2], values[i + 3]))
                            }
                        }
                        't' -> {
                            for (i in 0..count - 2 step 2) {
                                result.add(RelativeReflectiveQuadTo(values[i], values[i + 1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..count - 1) {
                                result.add(RelativeVerticalTo(values[i]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Parsing resumes where number reading stopped, which is the next command
                    // letter or the end. For a closing command, it resumes just after the letter.
                    start = index
                } else {
                    // A search that found no command has reached end, so the outer loop ends.
                    start = index
                }
            }
            return result
        }

        // Format: '1' followed by one source code per consent type
        @JvmStatic
        fun parseConsentString(s: String): TaggedHolder {
            // Returns a holder of kind 9. Input that is too short or does not start with '1' gets
            // TaggedHolder(9), whose Int constructor supplies an empty map; toString on that
            // holder then writes UNSET codes for every type.
            val consents: EnumMap<ConsentType, ConsentSource> = EnumMap(ConsentType::class.java)
            // The length check guarantees that positions 1 through the number of types exist. Any
            // characters beyond them are ignored.
            if (s.length > ConsentType.values().size && s[0] == '1') {
                var position = 1
                val values = ConsentType.values()
                for (type in values) {
                    val nextPosition = position + 1
                    val charAt = s[position]
                    var source: ConsentSource = ConsentSource.UNSET
                    val sources = ConsentSource.values()
                    // A character that matches no source's code leaves UNSET in place, so unknown
                    // characters are tolerated rather than rejected.
                    for (candidate in sources) {
                        if (candidate.code == charAt) {
                            source = candidate
                            break
                        }
                    }
                    consents[type] = source
                    position = nextPosition
                }
                // The map constructor copies consents, so the local map is not shared with the
                // returned holder.
                return TaggedHolder(consents)
            }
            return TaggedHolder(9)
        }
    }
}
