/*
 * Names the content screens' tokens after other theme roles. The vals copy Dimens values when the
 * class loads, while the composable functions forward to AppColors and TextStyles on each call.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// The spacing, colours and text styles the terms-and-privacy contents name, each one of the app's roles.
val ContentPadding: Dp = Dimens.screenPadding
val ContentSpacing: Dp = Dimens.contentSpacing
val SectionTopPadding: Dp = Dimens.topSpacing
val CardCornerRadius: Dp = Dimens.cornerRadius

@Composable fun bodyTextColor(): Color = AppColors.textSecondary()

@Composable fun dividerColor(): Color = AppColors.outline()

/**
 * dividerColor and sectionDividerColor both resolve to outline; the subtitle and body styles
 * likewise share bodyStyle.
 */
@Composable fun sectionDividerColor(): Color = AppColors.outline()

@Composable fun cardBackgroundColor(): Color = AppColors.cardBackground()

@Composable fun titleTextStyle(): TextStyle = TextStyles.titleStyle()

@Composable fun subtitleTextStyle(): TextStyle = TextStyles.bodyStyle()

@Composable fun bodyTextStyle(): TextStyle = TextStyles.bodyStyle()
