/*
 * Converts DimensionTokens numbers to dp once, when the object is first loaded, and gives each
 * spacing or size role its own val. Many roles share a step, so changing a token moves all of
 * them, while retargeting one role means editing only its line.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ui.DimensionTokens

/** The app's spacing and size roles in dp, each one a DimensionTokens step. */
object Dimens {
    val startInset: Dp = DimensionTokens.dimensionI.dp          // 4
    val lineSpacing: Dp = DimensionTokens.dimensionM.dp         // 8
    /**
     * rowSpacing, descriptionSpacing and imageCornerRadius share dimensionM with lineSpacing.
     */
    val rowSpacing: Dp = DimensionTokens.dimensionM.dp
    val descriptionSpacing: Dp = DimensionTokens.dimensionM.dp
    val chipPaddingVertical: Dp = DimensionTokens.dimensionI.dp
    val chipPaddingHorizontal: Dp = DimensionTokens.dimensionN.dp // 12
    val chipCornerRadius: Dp = DimensionTokens.dimensionO.dp      // 16
    val imageCornerRadius: Dp = DimensionTokens.dimensionM.dp
    val progressCornerRadius: Dp = DimensionTokens.dimensionI.dp
    val cornerRadius: Dp = DimensionTokens.dimensionN.dp
    val cardElevation: Dp = DimensionTokens.dimensionH.dp       // 2
    val cardItemSpacing: Dp = DimensionTokens.dimensionN.dp
    val cardPadding: Dp = DimensionTokens.dimensionO.dp
    /**
     * cardPadding and cardPaddingHorizontal share dimensionO, while cardPaddingVertical uses
     * dimensionN.
     */
    val cardPaddingHorizontal: Dp = DimensionTokens.dimensionO.dp
    val cardPaddingVertical: Dp = DimensionTokens.dimensionN.dp
    val itemSpacing: Dp = DimensionTokens.dimensionN.dp
    val contentSpacing: Dp = DimensionTokens.dimensionO.dp
    val medium: Dp = DimensionTokens.dimensionO.dp
    val podiumSpacing: Dp = DimensionTokens.dimensionO.dp
    val titleEndPadding: Dp = DimensionTokens.dimensionO.dp
    val screenPadding: Dp = DimensionTokens.dimensionV.dp       // 20
    val sectionPadding: Dp = DimensionTokens.dimensionV.dp
    val topPadding: Dp = DimensionTokens.dimensionV.dp
    val topSpacing: Dp = DimensionTokens.dimensionX.dp          // 24
    val bottomSpacing: Dp = DimensionTokens.dimensionX.dp
    val sectionSpacing: Dp = DimensionTokens.dimensionX.dp
    /**
     * This iconSize uses dimensionX, while AppTextButton's default icon size reads
     * DimensionTokens.iconSize directly, so the two need not match.
     */
    val iconSize: Dp = DimensionTokens.dimensionX.dp
    val leaderboardIconSize: Dp = DimensionTokens.dimensionV.dp
    val leaderboardButtonSize: Dp = DimensionTokens.dimensionUpperA.dp // 40
    val rowHeight: Dp = DimensionTokens.dimensionUpperD.dp      // 56
}
