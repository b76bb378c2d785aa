package app.compose.ui;

import T1.O_2;

import W0.s_2;

import X1.F;
import X1.q_2;
import X1.y_2;

import f2.o_2;

import o5.i;

import og.l;

public abstract class ButtonStyles {

    public static final y_2 primaryVariant = y_2.b;
    public static final y_2 secondaryVariant = y_2.e;

    public static final q_2 primaryColors = new q_2(l.u(new F[]{i.f(2131230723, primaryVariant), i.f(2131230722, secondaryVariant)}));
    public static final q_2 secondaryColors = new q_2(l.u(new F[]{i.f(2131230725, primaryVariant), i.f(2131230724, secondaryVariant)}));

    public static final O_2 primaryButtonStyle(s_2 composer) {
        composer.W(107901414);
        long textSizeB = DimensionTokens.textSizeB;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeB);
        // keeps the unit of the font size and scales its value
        long scaledSize = A1.d_2.B((float) (1.4d * o_2.c(textSizeB)), textSizeB & 0xff00000000L);
        O_2 textStyleData = new O_2(color, textSizeB, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 secondaryButtonStyle(s_2 composer) {
        composer.W(1973970524);
        long textSizeB = DimensionTokens.textSizeB;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeB);
        long scaledSize = A1.d_2.B((float) (1.4d * o_2.c(textSizeB)), textSizeB & 0xff00000000L);
        O_2 textStyleData = new O_2(color, textSizeB, secondaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 textButtonStyle(s_2 composer) {
        composer.W(-188953144);
        O_2 textStyleData = new O_2(ColorTokens.getInlineColor(composer), DimensionTokens.textSizeA, primaryVariant, primaryColors, 0, 0, 0, 16777176);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 chipSelectedStyle(s_2 composer) {
        composer.W(-1086436952);
        long textSizeG = DimensionTokens.textSizeG;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeG);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeG)), textSizeG & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        O_2 textStyleData = new O_2(color, textSizeG, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 chipUnselectedStyle(s_2 composer) {
        composer.W(430391816);
        long textSizeF = DimensionTokens.textSizeF;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeF);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeF)), textSizeF & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        O_2 textStyleData = new O_2(color, textSizeF, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 chipDisabledStyle(s_2 composer) {
        composer.W(1947220584);
        long textSizeE = DimensionTokens.textSizeE;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeE);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeE)), textSizeE & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        O_2 textStyleData = new O_2(color, textSizeE, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 chipOutlinedStyle(s_2 composer) {
        composer.W(-830917944);
        long textSizeD = DimensionTokens.textSizeD;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeD);
        long scaledSize = A1.d_2.B((float) (1.2d * o_2.c(textSizeD)), textSizeD & 0xff00000000L);
        long spacing = A1.d_2.B((float) -0.01d, 8589934592L);
        O_2 textStyleData = new O_2(color, textSizeD, secondaryVariant, secondaryColors, spacing, 0, scaledSize, 16645976);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 iconButtonPrimaryStyle(s_2 composer) {
        composer.W(-1037550442);
        long textSizeD = DimensionTokens.textSizeD;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeD);
        long scaledSize = A1.d_2.B((float) (1.3d * o_2.c(textSizeD)), textSizeD & 0xff00000000L);
        O_2 textStyleData = new O_2(color, textSizeD, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.p(false);
        return textStyleData;
    }

    public static final O_2 iconButtonSecondaryStyle(s_2 composer) {
        composer.W(1251680072);
        long textSizeC = DimensionTokens.textSizeC;
        long color = ColorTokens.getInlineColor(composer);
        A1.d_2.j(textSizeC);
        long scaledSize = A1.d_2.B((float) (1.33d * o_2.c(textSizeC)), textSizeC & 0xff00000000L);
        O_2 textStyleData = new O_2(color, textSizeC, primaryVariant, primaryColors, 0L, 0, scaledSize, 16646104);
        composer.p(false);
        return textStyleData;
    }
}
