// Stands in for Compose UI's internal pointer input records (PointerInputEventData, the previous-pointer record
// and the packed PointerInputChange); positions are packed Offsets (Long) as in Compose.
package pointer

class PointerData(
    val id: Long,
    val uptime: Long,
    val screenPosition: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long
)

class PreviousPointer(val uptime: Long, val screenPosition: Long, val down: Boolean)

class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long
)
