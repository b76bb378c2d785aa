package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Colour of the entries of a selection dialog. */
@Composable
fun selectedItemColor(): Color = AppColors.textPrimary()

/** Text size of the entries of a selection dialog. */
@Composable
fun itemFontSize(): TextUnit = 16.sp
