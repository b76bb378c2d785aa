// Adapter: o1.i is Compose's FocusManager under its shrunk name.
package o1

typealias i = androidx.compose.ui.focus.FocusManager
