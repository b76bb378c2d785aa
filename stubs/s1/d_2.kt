// Adapter: s1.d_2, androidx.compose.ui.graphics.drawscope's DrawScope under R8's name.
package s1

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
