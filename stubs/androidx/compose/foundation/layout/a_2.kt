// Adapter: androidx.compose.foundation.layout.a_2, R8's name of BoxScope; `a` is BoxScope.align(modifier, alignment).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias a_2 = BoxScope

fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
