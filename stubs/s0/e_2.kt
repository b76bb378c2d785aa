// Adapter: s0.e_2 is Compose foundation's FocusInteraction.Unfocus under its shrunk name (a = focus).
package s0

import androidx.compose.foundation.interaction.FocusInteraction

val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
