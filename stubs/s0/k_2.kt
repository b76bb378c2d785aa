// Adapter: s0.k_2 is Compose foundation's PressInteraction.Cancel under its shrunk name (a = press).
package s0

import androidx.compose.foundation.interaction.PressInteraction

val PressInteraction.Cancel.a: PressInteraction.Press get() = press
