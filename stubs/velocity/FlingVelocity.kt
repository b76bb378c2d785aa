// Stand-in for Compose's Velocity under the name app/scroll/NestedScrollDispatcher gives it (its packed-value
// constructor is private in compose-ui): x in the high 32 bits, y in the low, as float bit patterns.
package velocity

import androidx.compose.ui.unit.Velocity

class FlingVelocity(@JvmField val packedValue: Long) {
    fun toVelocity(): Velocity =
        Velocity(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 0xffffffffL).toInt()))

    companion object {
        @JvmStatic
        fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xffffffffL)
    }
}
