/*
 * Keeps a 64-bit value and a link field whose meaning depends on the constructor and on the method
 * called. As a bit set, kind 0 objects form a chain of words in which each following word holds
 * indexes 64 higher. Methods forward past index 63 by subtracting 64; most of them append missing
 * words, while clearBit, countOnesBefore and reset only visit words that exist. computeDragOffset
 * reads bits as an offset with x in the high 32 bits and y in the low 32, and runIfNotClosed reads
 * bits as a close count.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import app.clients.ApiHandle
import app.geometry.OffsetMath
import app.pointer.PointerChange
import app.source.ReadableSource
import app.streaming.ManagedStream

class LongBitSet {
    @JvmField
    val kind: Int

    @JvmField
    var bits: Long = 0L

    /**
     * Next word of a bit set, or the Orientation, ManagedStream, handle or source that a method
     * casts it to without checking.
     */
    @JvmField
    var next: Any? = null

    constructor(next: Any?, bits: Long, kind: Int) {
        this.kind = kind
        this.next = next
        this.bits = bits
    }

    /**
     * Adds the pointer movement to the accumulated drag and, once it passes
     * [touchSlop], returns the part of it beyond the slop.
     */
    fun computeDragOffset(change: PointerChange, touchSlop: Float): Long {
        val previous = change.previousPosition
        val delta = OffsetMath.minus(change.position, previous)
        val total = OffsetMath.plus(this.bits, delta)
        // Stored before the slop test, so small moves keep accumulating and each call compares the
        // whole drag, not just the latest step.
        this.bits = total
        // Null means the slop is checked against the straight-line distance; an Orientation checks
        // a single axis through toFloat.
        val orientation = this.next as Orientation?
        val result: Long
        if ((if (orientation == null) OffsetMath.distance(total) else Math.abs(toFloat(total))) >= touchSlop) {
            if (orientation == null) {
                val accumulated = this.bits
                val length = OffsetMath.distance(accumulated)
                val x = java.lang.Float.intBitsToFloat((accumulated shr 32).toInt()) / length
                val y = java.lang.Float.intBitsToFloat((accumulated and 0xffffffffL).toInt()) / length
                val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
                // y is masked into the low 32 bits so its sign cannot spill into x; the result is
                // the drag minus this unit vector after OffsetMath.scale with touchSlop.
                val slop = OffsetMath.scale(
                    touchSlop,
                    (0xffffffffL and java.lang.Float.floatToRawIntBits(y).toLong()) or (xBits shl 32)
                )
                result = OffsetMath.minus(this.bits, slop)
            } else {
                // Moves the main-axis value toward zero by touchSlop and keeps its sign: with slop
                // 8, 10 becomes 2 and -10 becomes -2.
                val mainAxis = toFloat(this.bits) - Math.signum(toFloat(this.bits)) * touchSlop
                val accumulated = this.bits
                val horizontal = Orientation.Horizontal
                val crossAxis = java.lang.Float.intBitsToFloat(
                    (if (orientation == horizontal) accumulated and 0xffffffffL else accumulated shr 32).toInt()
                )
                val high: Long
                val low: Int
                // The reduced value goes to x for Horizontal and to y otherwise, and the cross
                // axis is kept, so Horizontal with (10, 3) and slop 8 gives (2, 3).
                if (orientation == horizontal) {
                    high = java.lang.Float.floatToRawIntBits(mainAxis).toLong()
                    low = java.lang.Float.floatToRawIntBits(crossAxis)
                } else {
                    high = java.lang.Float.floatToRawIntBits(crossAxis).toLong()
                    low = java.lang.Float.floatToRawIntBits(mainAxis)
                }
                // Masking stops a negative low float's sign extension from overwriting the high
                // word.
                result = (high shl 32) or (0xffffffffL and low.toLong())
            }
        } else {
            // packed "unspecified" offset
            result = 9205357640488583168L
        }
        return result
    }

    fun clearBit(index: Int) {
        // Past the end of the chain nothing is created, since missing bits already read as clear.
        if (index >= 64) {
            val following = this.next as LongBitSet?
            following?.clearBit(index - 64)
        } else {
            bits = bits and (1L shl index).inv()
        }
    }

    /**
     * @param before exclusive
     */
    fun countOnesBefore(before: Int): Int {
        val following = next as LongBitSet?
        if (following == null) {
            // The before >= 64 checks are needed because 1L shl 64 wraps to 1L and would mask
            // everything out. Example: bits 0b1011 with before 2 count 2, and before 70 adds this
            // whole word to the next word's count below 6.
            if (before >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            return java.lang.Long.bitCount(bits and ((1L shl before) - 1L))
        }
        if (before < 64) {
            return java.lang.Long.bitCount(bits and ((1L shl before) - 1L))
        }
        val rest = following.countOnesBefore(before - 64)
        return java.lang.Long.bitCount(bits) + rest
    }

    fun ensureNext() {
        if (next == null) {
            next = LongBitSet()
        }
    }

    fun getBit(index: Int): Boolean {
        if (index >= 64) {
            // Reading past the chain appends empty words and returns false.
            ensureNext()
            return (next as LongBitSet).getBit(index - 64)
        }
        return (bits and (1L shl index)) != 0L
    }

    fun insertBit(index: Int, value: Boolean) {
        if (index >= 64) {
            ensureNext()
            (next as LongBitSet).insertBit(index - 64, value)
        } else {
            val current = bits
            // Bit 63 is shifted out of this word and must become bit 0 of the next word.
            val carry = (Long.MIN_VALUE and current) != 0L
            val lowMask = (1L shl index) - 1L
            // Keeps the bits below index and moves the rest up one: bits 0b1011, index 2 and value
            // true give 0b10011, then 0b10111.
            bits = ((current and lowMask.inv()) shl 1) or (current and lowMask)
            if (value) {
                setBit(index)
            } else {
                clearBit(index)
            }
            // An existing next word shifts even without a carry, because all of its indexes move
            // up one.
            if (carry || next != null) {
                ensureNext()
                (next as LongBitSet).insertBit(0, carry)
            }
        }
    }

    /** Reads the coordinate of [value] along the configured drag axis. */
    fun toFloat(value: Long): Float {
        val horizontal = Orientation.Horizontal
        return java.lang.Float.intBitsToFloat(
            (if (next == horizontal) value shr 32 else value and 0xffffffffL).toInt()
        )
    }

    fun removeBit(index: Int): Boolean {
        if (index >= 64) {
            ensureNext()
            return (this.next as LongBitSet).removeBit(index - 64)
        }
        val mask = 1L shl index
        val current = this.bits
        val wasSet = (current and mask) != 0L
        val cleared = current and mask.inv()
        this.bits = cleared
        val lowMask = mask - 1L
        // Moves the bits above index down one; the bit rotated into position 63 is zero, because
        // nothing below index is kept and bit index was cleared. Example: 0b1110 with index 1
        // gives 0b110 and returns true.
        this.bits = (cleared and lowMask) or java.lang.Long.rotateRight(lowMask.inv() and cleared, 1)
        val following = this.next as LongBitSet?
        if (following != null) {
            // Borrows the next word's bit 0 into bit 63, then removes it there so the rest of the
            // chain shifts down.
            if (following.getBit(0)) {
                setBit(63)
            }
            (this.next as LongBitSet).removeBit(0)
        }
        return wasSet
    }

    fun reset() {
        bits = 0L
        val following = next as LongBitSet?
        following?.reset()
    }

    /** Runs [runnable] only if the stream has not been closed since this runner was created. */
    fun runIfNotClosed(runnable: Runnable) {
        val stream = next as ManagedStream
        // Must run on the stream's worker thread; any close after bits was captured changes
        // closeCount, and the runnable is then skipped, not deferred.
        stream.workerQueue.verifyOnWorkerThread()
        if (stream.closeCount.toLong() == bits) {
            runnable.run()
        } else {
            com.bumptech.glide.e_2.j(
                1,
                stream.javaClass.simpleName,
                "stream callback skipped by CloseGuardedRunner."
            )
        }
    }

    fun setBit(index: Int) {
        if (index >= 64) {
            ensureNext()
            (next as LongBitSet).setBit(index - 64)
        } else {
            bits = bits or (1L shl index)
        }
    }

    override fun toString(): String {
        // Later words print first, joined by xx, and each word drops its leading zeros.
        return when (kind) {
            0 -> if (next == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                (next as LongBitSet).toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
            else -> super.toString()
        }
    }

    constructor(handle: ApiHandle) {
        kind = 5
        com.google.android.gms.common.internal.L_2.j(handle)
        this.next = handle
    }

    constructor(source: ReadableSource) {
        kind = 3
        this.next = source
        bits = 262144L
    }

    constructor() {
        kind = 0
        bits = 0L
    }
}
