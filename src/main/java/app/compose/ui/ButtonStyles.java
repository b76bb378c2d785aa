/*
 * Builds the Compose text styles for buttons, chips and icon buttons. Two weights and two font
 * families are shared static values. Each style method opens a replace group, reads the inline
 * color from ColorTokens and takes a size from DimensionTokens. It then scales that size by a
 * fixed factor, keeping its unit, and passes these values to O_2Kt.O_2 to get the TextStyle.
 * Styles differ only in size token, factor, weight, family, spacing and the trailing mask
 * argument. Every method needs a live Composer, so each call must come from composition.
 */
package app.compose.ui;

import T1.O_2Kt;

import X1.y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import f2.o_2;

import o5.i;

import og.l;

public abstract class ButtonStyles {

    /**
     * These two weights select a face in each font family below. secondaryVariant is used by
     * secondaryButtonStyle and all four chip styles; every other style uses primaryVariant.
     */
    public static final FontWeight primaryVariant = y_2.b;
    public static final FontWeight secondaryVariant = y_2.e;

    /**
     * Despite the names, both fields are FontFamily values of two fonts each, one tied to
     * primaryVariant and one to secondaryVariant, so the weight in a style picks the face.
     * primaryColors serves the button and icon styles; secondaryColors serves the chip styles.
     */
    public static final FontFamily primaryColors = FontFamilyKt.FontFamily(l.u(new Font[]{i.f(2131230723, primaryVariant), i.f(2131230722, secondaryVariant)}));
    public static final FontFamily secondaryColors = FontFamilyKt.FontFamily(l.u(new Font[]{i.f(2131230725, primaryVariant), i.f(2131230724, secondaryVariant)}));

    public static final TextStyle primaryButtonStyle(Composer composer) {
        // Each method uses its own group key. The matching endReplaceGroup must run before
        // returning, so any early exit added here has to close the group too.
        composer.startReplaceGroup(107901414);
        long textSizeB = DimensionTokens.textSizeB;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeB);
        // keeps the unit of the font size and scales its value
        long scaledSize = A1.d_2.B((float) (1.4d * o_2.c(textSizeB)), textSizeB & 0xff00000000L);
        // Example: if textSizeB were 14 sp, the scaled value would be 1.4 × 14 = 19.6 sp. It goes
        // in as the seventh argument, after zero for the fifth and sixth.
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeB, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle secondaryButtonStyle(Composer composer) {
        composer.startReplaceGroup(1973970524);
        long textSizeB = DimensionTokens.textSizeB;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeB);
        long scaledSize = A1.d_2.B((float) (1.4d * o_2.c(textSizeB)), textSizeB & 0xff00000000L);
        // This matches primaryButtonStyle except for the weight, so the family's secondaryVariant
        // face is drawn.
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeB, secondaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle textButtonStyle(Composer composer) {
        composer.startReplaceGroup(-188953144);
        // No size is scaled here. The fifth to seventh arguments are all zero, the mask differs
        // from the other styles, and the size comes from textSizeA.
        TextStyle textStyleData = O_2Kt.O_2(ColorTokens.getInlineColor(composer), DimensionTokens.textSizeA, primaryVariant, primaryColors, 0, 0, 0, 16777176);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle chipSelectedStyle(Composer composer) {
        composer.startReplaceGroup(-1086436952);
        long textSizeG = DimensionTokens.textSizeG;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeG);
        // Chip styles scale by 1.2, so a 12 sp size gives 14.4 sp.
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeG)), textSizeG & 0xff00000000L);
        // This builds a small negative spacing of -0.01 with a fixed unit constant rather than the
        // size's own unit. It is passed as the fifth argument.
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeG, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle chipUnselectedStyle(Composer composer) {
        // This is the same as chipSelectedStyle apart from the textSizeF token and the group key.
        // The disabled and outlined chips differ in the same way, using textSizeE and textSizeD.
        composer.startReplaceGroup(430391816);
        long textSizeF = DimensionTokens.textSizeF;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeF);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeF)), textSizeF & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeF, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle chipDisabledStyle(Composer composer) {
        composer.startReplaceGroup(1947220584);
        long textSizeE = DimensionTokens.textSizeE;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeE);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeE)), textSizeE & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeE, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle chipOutlinedStyle(Composer composer) {
        composer.startReplaceGroup(-830917944);
        long textSizeD = DimensionTokens.textSizeD;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeD);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeD)), textSizeD & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeD, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle iconButtonPrimaryStyle(Composer composer) {
        // Icon button styles use the primary weight and family with zero spacing. This one scales
        // textSizeD by 1.3, so 16 sp would become 20.8 sp.
        composer.startReplaceGroup(-1037550442);
        long textSizeD = DimensionTokens.textSizeD;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeD);
        long scaledSize = A1.d_2.B((float) (1.3d * o_2.c(textSizeD)), textSizeD & 0xff00000000L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeD, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.endReplaceGroup();
        return textStyleData;
    }

    public static final TextStyle iconButtonSecondaryStyle(Composer composer) {
        composer.startReplaceGroup(1251680072);
        long textSizeC = DimensionTokens.textSizeC;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeC);
        // The factor here is 1.33, so 12 sp gives 15.96 sp. The product is computed as a double
        // and then narrowed to float.
        long scaledSize = A1.d_2.B((float) (1.33d * o_2.c(textSizeC)), textSizeC & 0xff00000000L);
        TextStyle textStyleData = O_2Kt.O_2(color, textSizeC, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.endReplaceGroup();
        return textStyleData;
    }
}
