// Adapter: O0.s0_2, androidx.compose.foundation.text.selection.TextSelectionColors under its shrunk name.
package O0

typealias s0_2 = androidx.compose.foundation.text.selection.TextSelectionColors
