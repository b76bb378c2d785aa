package app.slot

import androidx.compose.runtime.Composer

/** A piece of composable content drawn in a slot. */
fun interface ComposeSlot {
    fun render(changed: Int, composer: Composer)
}
