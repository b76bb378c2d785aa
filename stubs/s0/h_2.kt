// Adapter: s0.h_2 is Compose foundation's HoverInteraction.Exit under its shrunk name (a = enter).
package s0

import androidx.compose.foundation.interaction.HoverInteraction

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
