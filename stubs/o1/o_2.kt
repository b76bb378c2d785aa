// Adapter: o1.o_2, androidx.compose.ui.focus.FocusRequester under its shrunk name.
package o1

typealias o_2 = androidx.compose.ui.focus.FocusRequester
