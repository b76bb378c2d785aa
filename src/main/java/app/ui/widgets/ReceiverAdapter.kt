/*
 * Adapts a one-argument block to a callback whose argument is ignored or reshaped according to
 * kind. Kinds 0 to 5 pass a fixed ImeAction, and 6 and 7 pass a LeaderboardPeriod; all of these
 * return Unit. Kinds 8 and 9 return a rebuilt IntSize, and any other kind returns an IntOffset,
 * both built from the block's result for the height.
 */
package app.ui.widgets

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import periods.LeaderboardPeriod

class ReceiverAdapter(private val kind: Int, private val block: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> block(ImeAction.Send)
            1 -> block(ImeAction.Done)
            2 -> block(ImeAction.Go)
            3 -> block(ImeAction.Next)
            4 -> block(ImeAction.Previous)
            5 -> block(ImeAction.Search)
            6 -> block(LeaderboardPeriod.ALL_TIME)
            7 -> block(LeaderboardPeriod.THIS_WEEK)
            8 -> {
                // Keeps the width and maps the height.
                val size = receiver as IntSize
                // The block's result must be a Number. With size 100x40 and a block that halves
                // its input, the result is 100x20.
                return IntSize(size.width, (block(size.height) as Number).toInt())
            }
            9 -> {
                val size = receiver as IntSize
                return IntSize(size.width, (block(size.height) as Number).toInt())
            }
            else -> {
                // Vertical offset derived from the height.
                val size = receiver as IntSize
                // The horizontal offset is always 0. For example, height 40 with a block that
                // negates its input gives IntOffset(0, -40).
                return IntOffset(0, (block(size.height) as Number).toInt())
            }
        }
        return Unit
    }
}
