// Adapter: s0.m_2 is Compose foundation's PressInteraction.Release under its shrunk name (a = press).
package s0

import androidx.compose.foundation.interaction.PressInteraction

val PressInteraction.Release.a: PressInteraction.Press get() = press
