package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The text styles and colours the list and section lambdas name.
@Composable fun primaryTextStyle(): TextStyle = TextStyles.titleStyle()

@Composable fun secondaryTextStyle(): TextStyle = TextStyles.bodyStyle()

@Composable fun mutedTextColor(): Color = AppColors.textSecondary()
