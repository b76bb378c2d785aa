// Adapter: s0.d_2 is Compose foundation's FocusInteraction.Focus under its shrunk name.
package s0

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
