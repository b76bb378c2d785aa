// Adapter: s0.g_2 is Compose foundation's HoverInteraction.Enter under its shrunk name.
package s0

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
