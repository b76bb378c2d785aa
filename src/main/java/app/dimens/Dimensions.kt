package app.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the language list and its buttons. */
object Dimensions {
    val listTopPadding: Dp = 16.dp
    val listBottomPadding: Dp = 96.dp
    val itemSpacing: Dp = 12.dp
    val buttonRowBottomPadding: Dp = 24.dp
    val buttonSpacing: Dp = 12.dp
}
