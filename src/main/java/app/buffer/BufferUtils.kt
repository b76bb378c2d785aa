/*
 * Copies a byte range between two ByteBuffers at absolute indices: one System.arraycopy over the
 * backing arrays when both are writable and array-backed, otherwise through duplicates, so neither
 * buffer's position or limit changes.
 */
package app.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder

object BufferUtils {
    
    @JvmField
    val EMPTY: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)

    // Copies straight between backing arrays when both are writable arrays, otherwise through duplicated views
    @JvmStatic
    fun copyBytes(
        source: ByteBuffer,
        destination: ByteBuffer,
        sourceIndex: Int,
        length: Int,
        destinationIndex: Int
    ) {
        if (source.hasArray() && destination.hasArray() && !source.isReadOnly && !destination.isReadOnly) {
            System.arraycopy(
                source.array(),
                source.arrayOffset() + sourceIndex,
                destination.array(),
                destination.arrayOffset() + destinationIndex,
                length
            )
        } else {
            val duplicatedSource = source.duplicate()
            // Example: sourceIndex 4 and length 3 give a view over bytes 4 to 6, and put throws
            // BufferOverflowException if the destination view has fewer than 3 bytes remaining.
            duplicatedSource.position(sourceIndex)
            duplicatedSource.limit(sourceIndex + length)
            val duplicatedDestination = destination.duplicate()
            duplicatedDestination.position(destinationIndex)
            duplicatedDestination.put(duplicatedSource)
        }
    }
}
