// Adapter: q1.E_2, androidx.compose.ui.graphics.Shape under its shrunk name.
package q1

typealias E_2 = androidx.compose.ui.graphics.Shape
