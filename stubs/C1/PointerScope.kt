// Stand-ins for Compose's pointer-input internals under their shrunk names (AwaitPointerEventScope's members are
// renamed by R8), so app/pointer/PointerSettleCoroutine compiles: J_2 the await scope over a channel of pointer
// events (a awaits the next event, b the first down, c() the view configuration, f the bounds with the packed size
// p0), l the PointerEventPass, r_2 the PointerType/PointerId equality helpers.
package C1

import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.channels.ReceiveChannel

enum class l { Initial, Main, Final }

object r_2 {
    @JvmStatic
    fun f(type: Int, other: Int): Boolean = type == other

    @JvmStatic
    fun e(id: Long, other: Long): Boolean = id == other
}

/** A pointer change: a its id, b its uptime, c its packed position, d pressed, i its type; b() consumed, a() consumes. */
class PointerChangeRecord(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val i: Int,
) {
    private var consumed = false

    fun b(): Boolean = consumed

    fun a() {
        consumed = true
    }
}

/** A pointer event: a its changes, c its type. */
class PointerEventRecord(@JvmField val a: List<PointerChangeRecord>, @JvmField val c: Int)

class PointerBounds(@JvmField val p0: Long)

/** b() the long-press timeout, c() the touch slop. */
class PointerConfig(private val configuration: ViewConfiguration) {
    fun b(): Long = configuration.longPressTimeoutMillis

    fun c(): Float = configuration.touchSlop
}

class J_2(
    @JvmField val f: PointerBounds,
    private val configuration: PointerConfig,
    private val events: ReceiveChannel<PointerEventRecord>,
) {
    suspend fun a(pass: l): PointerEventRecord = events.receive()

    suspend fun b(requireUnconsumed: Boolean, pass: l): PointerChangeRecord {
        while (true) {
            val down = a(pass).a.firstOrNull { it.d && !(requireUnconsumed && it.b()) }
            if (down != null) return down
        }
    }

    fun c(): PointerConfig = configuration
}
