// Adapter: p1.b_2, androidx.compose.ui.geometry's Offset boxed with its packed value (a) readable from Java.
package p1

class b_2(@JvmField val a: Long)
