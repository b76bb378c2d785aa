// Adapters: u0.t_2 (androidx.compose.foundation.layout's ColumnScope) and u0.a0_2 (PaddingValues(start, top, end, bottom)).
package u0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun a0_2(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
