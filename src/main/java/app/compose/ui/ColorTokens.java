/*
 * Defines a fixed colour palette as static long constants and role getters that each choose
 * between two of them while composing. The static block first computes base values through F.c and
 * F.d and keeps some of them in locals. It then fills every other field by copying a local or an
 * earlier field, so many names end up with the same colour. Each getter opens its own replace
 * group and returns its first candidate when l.y(composer) is true, otherwise its second.
 * ThemeProvider uses the same l.y(composer) call as its darkTheme default. The three review fields
 * are set after the static block, so they read finished palette values.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import q1.F;

import r5.l;

/**
 * Holds only static members, so every caller reads the same single set of values and there is no
 * per-instance state.
 */
public abstract class ColorTokens {
    /**
     * Eighteen of these fields, paletteColorA through paletteColorR, take their value straight
     * from an F.c or F.d call. The other 58 copy a local or another field in the static block.
     */
    public static final long paletteColorA;
    public static final long paletteColorB;
    public static final long paletteColorC;
    public static final long paletteColorD;
    public static final long paletteColorE;
    public static final long paletteColorF;
    public static final long paletteColorG;
    public static final long paletteColorH;
    public static final long paletteColorI;
    public static final long paletteColorJ;
    public static final long paletteColorK;
    public static final long paletteColorL;
    public static final long paletteColorM;
    public static final long paletteColorN;
    public static final long paletteColorO;
    public static final long paletteColorP;
    public static final long paletteColorQ;
    public static final long paletteColorR;
    public static final long paletteColorS;
    public static final long paletteColorT;
    public static final long paletteColorU;
    public static final long paletteColorV;
    public static final long paletteColorW;
    public static final long paletteColorX;
    public static final long paletteColorY;
    public static final long paletteColorZ;
    public static final long paletteColorUpperA;
    public static final long paletteColorUpperB;
    public static final long paletteColorUpperC;
    public static final long paletteColorUpperD;
    public static final long paletteColorUpperE;
    public static final long paletteColorUpperF;
    public static final long paletteColorUpperG;
    public static final long paletteColorUpperH;
    public static final long paletteColorUpperI;
    public static final long paletteColorUpperJ;
    public static final long paletteColorUpperK;
    public static final long paletteColorUpperL;
    public static final long paletteColorUpperM;
    public static final long paletteColorUpperN;
    public static final long paletteColorUpperO;
    public static final long paletteColorUpperP;
    public static final long paletteColorUpperQ;
    public static final long paletteColorUpperR;
    public static final long paletteColorUpperS;
    public static final long paletteColorUpperT;
    public static final long paletteColorUpperU;
    public static final long paletteColorUpperV;
    public static final long paletteColorUpperW;
    public static final long paletteColorUpperX;
    public static final long paletteColorUpperY;
    public static final long paletteColorUpperZ;
    public static final long paletteColorA0;
    public static final long paletteColorB0;
    public static final long paletteColorC0;
    public static final long paletteColorD0;
    public static final long paletteColorE0;
    public static final long paletteColorF0;
    public static final long paletteColorG0;
    public static final long paletteColorH0;
    public static final long paletteColorI0;
    public static final long paletteColorJ0;
    public static final long paletteColorK0;
    public static final long paletteColorL0;
    public static final long paletteColorM0;
    public static final long paletteColorN0;
    public static final long paletteColorO0;
    public static final long paletteColorP0;
    public static final long paletteColorQ0;
    public static final long paletteColorR0;
    public static final long paletteColorS0;
    public static final long paletteColorT0;
    public static final long paletteColorU0;
    public static final long paletteColorV0;
    public static final long paletteColorW0;
    public static final long paletteColorX0;
    public static final int zeroValue = 0;

    // Palette entries are built from ARGB values; the tokens below alias them.
    static {
        // Arguments that fit in an int go to F.c. Larger ones go to F.d as long literals, because
        // a literal above Integer.MAX_VALUE needs the L suffix.
        paletteColorA = F.d(4294967295L);
        paletteColorB = F.d(4278190080L);
        // Values kept in locals such as transparentWhite are read only by the alias assignments
        // further down. They have no field of their own until one of those assignments copies
        // them.
        long transparentWhite = F.c(16777215);
        F.c(452984831);
        F.c(872415231);
        F.c(1308622847);
        F.d(3003121663L);
        // paletteColorC takes its value from F.c(0), and paletteColorL0 later copies it.
        paletteColorC = F.c(0);
        paletteColorD = F.c(436207616);
        F.c(855638016);
        F.c(1291845632);
        F.d(2566914048L);
        F.d(4294835709L);
        F.d(4294638330L);
        long colorF5F5F5 = F.d(4294309365L);
        F.d(4293585642L);
        F.d(4292335575L);
        paletteColorE = F.d(4289309097L);
        F.d(4286151033L);
        F.d(4284177243L);
        F.d(4282992969L);
        long color2E2E2E = F.d(4281216558L);
        long color202020 = F.d(4280295456L);
        F.d(4279111182L);
        long colorF8F9F8 = F.d(4294507000L);
        long colorEEF1EF = F.d(4293849583L);
        long colorE5EAE6 = F.d(4293257958L);
        long colorD5DCD8 = F.d(4292205784L);
        long colorB9C3BE = F.d(4290364350L);
        long colorA7B2AD = F.d(4289180333L);
        paletteColorF = F.d(4287931037L);
        F.d(4286615434L);
        long color62716D = F.d(4284641645L);
        long color4A5554 = F.d(4283061588L);
        long color373F3E = F.d(4281810750L);
        long color232929 = F.d(4280494377L);
        long color171C1C = F.d(4279704604L);
        F.d(4293785599L);
        F.d(4292406527L);
        F.d(4290371071L);
        paletteColorG = F.d(4287220223L);
        paletteColorH = F.d(4283542527L);
        F.d(4280911871L);
        F.d(4279067646L);
        F.d(4278931434L);
        F.d(4279255485L);
        F.d(4279516052L);
        F.d(4279313754L);
        F.d(4278916920L);
        F.d(4294966266L);
        paletteColorI = F.d(4294898674L);
        F.d(4294894818L);
        long colorFECDCA = F.d(4294888906L);
        long colorFDA29B = F.d(4294812315L);
        paletteColorJ = F.d(4294537318L);
        long colorF04438 = F.d(4293936184L);
        F.d(4292422944L);
        F.d(4289995544L);
        F.d(4287701016L);
        F.d(4285992960L);
        F.d(4283106560L);
        F.d(4294966517L);
        paletteColorK = F.d(4294965995L);
        long colorFEF0C7 = F.d(4294897863L);
        long colorFEDF89 = F.d(4294893449L);
        F.d(4294887499L);
        long colorFDB022 = F.d(4294815778L);
        paletteColorL = F.d(4294414345L);
        F.d(4292634627L);
        F.d(4290070280L);
        F.d(4287837965L);
        F.d(4286197262L);
        F.d(4283309321L);
        F.d(4294967029L);
        F.d(4294966507L);
        F.d(4294900679L);
        F.d(4294898313L);
        F.d(4294042981L);
        F.d(4294107437L);
        F.d(4294106894L);
        F.d(4293376515L);
        F.d(4290089736L);
        F.d(4287853069L);
        F.d(4286209808L);
        F.d(4283316745L);
        F.d(4294377209L);
        paletteColorM = F.d(4293721587L);
        long colorDCFAE6 = F.d(4292672230L);
        F.d(4289327045L);
        F.d(4285915303L);
        paletteColorN = F.d(4282895753L);
        long color17B26A = F.d(4279743082L);
        F.d(4278686805L);
        F.d(4278613575L);
        F.d(4278738234L);
        long color074D31 = F.d(4278668593L);
        F.d(4278530849L);
        long colorF5FCF6 = F.d(4294311158L);
        paletteColorO = F.d(4293589230L);
        long colorDCF3E4 = F.d(4292670436L);
        F.d(4291161303L);
        F.d(4288536511L);
        long color85D4B0 = F.d(4286960816L);
        paletteColorP = F.d(4285776803L);
        long color5EB195 = F.d(4284395925L);
        paletteColorQ = F.d(4283074936L);
        long color39665E = F.d(4281951838L);
        F.d(4281158731L);
        F.d(4280300341L);
        F.d(4291783254L);
        paletteColorR = F.d(4294931302L);
        F.d(4291342591L);
        F.d(4294678350L);
        F.d(4294559069L);
        F.d(4284792827L);
        F.d(4279516052L);
        F.d(4294957504L);
        // From here on each line only copies a local or an already assigned field. Java rejects
        // reading a blank static final before its assignment, so every alias must stay below the
        // line that sets its source. Trace: paletteColorK0 copies paletteColorI0, which copies
        // paletteColorF0, which copies paletteColorUpperD, which holds color373F3E.
        paletteColorS = color232929;
        paletteColorT = color62716D;
        paletteColorU = colorB9C3BE;
        paletteColorV = colorF8F9F8;
        paletteColorW = paletteColorP;
        paletteColorX = paletteColorV;
        paletteColorY = colorEEF1EF;
        paletteColorZ = color85D4B0;
        paletteColorUpperA = colorDCF3E4;
        paletteColorUpperB = colorF5FCF6;
        paletteColorUpperC = paletteColorA;
        paletteColorUpperD = color373F3E;
        paletteColorUpperE = colorD5DCD8;
        paletteColorUpperF = colorE5EAE6;
        paletteColorUpperG = paletteColorZ;
        paletteColorUpperH = paletteColorUpperC;
        paletteColorUpperI = transparentWhite;
        paletteColorUpperJ = color39665E;
        paletteColorUpperK = paletteColorS;
        paletteColorUpperL = paletteColorT;
        paletteColorUpperM = colorA7B2AD;
        paletteColorUpperN = paletteColorX;
        paletteColorUpperO = colorF04438;
        paletteColorUpperP = paletteColorL;
        paletteColorUpperQ = color17B26A;
        paletteColorUpperR = colorFECDCA;
        paletteColorUpperS = colorFEF0C7;
        paletteColorUpperT = colorDCFAE6;
        paletteColorUpperU = colorF5F5F5;
        paletteColorUpperV = paletteColorY;
        paletteColorUpperW = paletteColorUpperF;
        paletteColorUpperX = paletteColorUpperM;
        paletteColorUpperY = color202020;
        paletteColorUpperZ = paletteColorUpperG;
        paletteColorA0 = paletteColorUpperK;
        paletteColorB0 = color171C1C;
        paletteColorC0 = color5EB195;
        paletteColorD0 = paletteColorUpperJ;
        paletteColorE0 = color2E2E2E;
        paletteColorF0 = paletteColorUpperD;
        paletteColorG0 = paletteColorUpperE;
        paletteColorH0 = color4A5554;
        paletteColorI0 = paletteColorF0;
        paletteColorJ0 = paletteColorUpperZ;
        paletteColorK0 = paletteColorI0;
        paletteColorL0 = paletteColorC;
        paletteColorM0 = paletteColorUpperA;
        paletteColorN0 = paletteColorUpperN;
        paletteColorO0 = paletteColorUpperW;
        paletteColorP0 = paletteColorUpperX;
        paletteColorQ0 = paletteColorB0;
        paletteColorR0 = paletteColorJ;
        paletteColorS0 = colorFDB022;
        paletteColorT0 = paletteColorN;
        paletteColorU0 = colorFDA29B;
        paletteColorV0 = colorFEDF89;
        paletteColorW0 = color074D31;
        paletteColorX0 = paletteColorUpperU;
    }

    /**
     * The true candidate, paletteColorF0, resolves through paletteColorUpperD to color373F3E. The
     * false one, paletteColorUpperC, equals paletteColorA. The getter only chooses between stored
     * values and computes nothing.
     */
    public static final long getDisabledTextColor(Composer composer) {
        // Must be matched by the endReplaceGroup below before returning. The key differs from
        // every other getter's key in this class, which keeps their groups apart.
        composer.startReplaceGroup(-1592753707);
        long uiRef = l.y(composer) ? paletteColorF0 : paletteColorUpperC;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorC0, the local color5EB195. False gives paletteColorZ, the local
     * color85D4B0.
     */
    public static final long getSelectedIconColor(Composer composer) {
        composer.startReplaceGroup(546159616);
        long uiRef = l.y(composer) ? paletteColorC0 : paletteColorZ;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorD0, which resolves through paletteColorUpperJ to color39665E. False
     * gives paletteColorUpperA, the local colorDCF3E4. getPrefixColor returns the same two values
     * with the branches swapped.
     */
    public static final long getErrorTextColor(Composer composer) {
        composer.startReplaceGroup(-407913138);
        long uiRef = l.y(composer) ? paletteColorD0 : paletteColorUpperA;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True follows paletteColorA0 to paletteColorUpperK to paletteColorS, which is color232929.
     * False gives paletteColorX, which equals paletteColorV and so colorF8F9F8. getInlineColor
     * returns this pair reversed.
     */
    public static final long getContainerColor(Composer composer) {
        composer.startReplaceGroup(932057119);
        long uiRef = l.y(composer) ? paletteColorA0 : paletteColorX;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorB0, the local color171C1C. False gives paletteColorY, the local
     * colorEEF1EF. getSuffixColor reaches the same true value through paletteColorQ0.
     */
    public static final long getPlaceholderColor(Composer composer) {
        composer.startReplaceGroup(1072399789);
        long uiRef = l.y(composer) ? paletteColorB0 : paletteColorY;
        composer.endReplaceGroup();
        return uiRef;
    }

    public static final long getOutlineColor(Composer composer) {
        composer.startReplaceGroup(183814382);
        long uiRef = l.y(composer) ? paletteColorX0 : paletteColorUpperU;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorUpperZ, which resolves through paletteColorUpperG and paletteColorZ
     * to color85D4B0. False gives paletteColorW, a copy of paletteColorP.
     */
    public static final long getLabelColor(Composer composer) {
        composer.startReplaceGroup(1962764598);
        long uiRef = l.y(composer) ? paletteColorUpperZ : paletteColorW;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorUpperY, the local color202020. False gives paletteColorV, the same
     * false value getContainerColor resolves to.
     */
    public static final long getSupportingColor(Composer composer) {
        composer.startReplaceGroup(720737053);
        long uiRef = l.y(composer) ? paletteColorUpperY : paletteColorV;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorR0, a copy of paletteColorJ. False gives paletteColorUpperO, the
     * local colorF04438.
     */
    public static final long getCursorColor(Composer composer) {
        composer.startReplaceGroup(-1904404843);
        long uiRef = l.y(composer) ? paletteColorR0 : paletteColorUpperO;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorUpperV, which equals paletteColorY. False gives paletteColorS, which
     * is getContainerColor's true value.
     */
    public static final long getIndicatorColor(Composer composer) {
        composer.startReplaceGroup(1085858715);
        long uiRef = l.y(composer) ? paletteColorUpperV : paletteColorS;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorUpperW, which equals paletteColorUpperF and so colorE5EAE6. False
     * gives paletteColorT, the local color62716D. getActiveColor resolves to this same pair.
     */
    public static final long getHoverColor(Composer composer) {
        composer.startReplaceGroup(-1448121815);
        long uiRef = l.y(composer) ? paletteColorUpperW : paletteColorT;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorT0, copied from paletteColorN. False gives paletteColorUpperQ, the
     * local color17B26A.
     */
    public static final long getPressedColor(Composer composer) {
        composer.startReplaceGroup(2137224570);
        long uiRef = l.y(composer) ? paletteColorT0 : paletteColorUpperQ;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorS0, the local colorFDB022. False gives paletteColorUpperP, copied
     * from paletteColorL.
     */
    public static final long getFocusedColor(Composer composer) {
        composer.startReplaceGroup(1539077825);
        long uiRef = l.y(composer) ? paletteColorS0 : paletteColorUpperP;
        composer.endReplaceGroup();
        return uiRef;
    }

    public static final long getUnfocusedColor(Composer composer) {
        composer.startReplaceGroup(-1437249491);
        long uiRef = l.y(composer) ? paletteColorJ0 : paletteColorUpperG;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorH0, the local color4A5554. False gives paletteColorUpperE, the local
     * colorD5DCD8. That local also feeds secondReviewColor through paletteColorG0.
     */
    public static final long getDisabledContainerColor(Composer composer) {
        composer.startReplaceGroup(2142431442);
        long uiRef = l.y(composer) ? paletteColorH0 : paletteColorUpperE;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorI0, which equals paletteColorF0 and so color373F3E. False gives
     * paletteColorUpperF, which is also getHoverColor's true value.
     */
    public static final long getTrailingIconColor(Composer composer) {
        composer.startReplaceGroup(305986976);
        long uiRef = l.y(composer) ? paletteColorI0 : paletteColorUpperF;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorK0, copied from paletteColorI0, so it matches getTrailingIconColor's
     * true value. False gives paletteColorUpperH, which equals paletteColorA.
     */
    public static final long getLeadingIconColor(Composer composer) {
        composer.startReplaceGroup(-1207001121);
        long uiRef = l.y(composer) ? paletteColorK0 : paletteColorUpperH;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * Returns getErrorTextColor's two values exchanged. paletteColorM0 copies paletteColorUpperA,
     * and paletteColorUpperJ is color39665E.
     */
    public static final long getPrefixColor(Composer composer) {
        composer.startReplaceGroup(1094475810);
        long uiRef = l.y(composer) ? paletteColorM0 : paletteColorUpperJ;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorQ0, copied from paletteColorB0. False gives paletteColorUpperN, which
     * resolves through paletteColorX to colorF8F9F8.
     */
    public static final long getSuffixColor(Composer composer) {
        composer.startReplaceGroup(2117477553);
        long uiRef = l.y(composer) ? paletteColorQ0 : paletteColorUpperN;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * True gives paletteColorN0, copied from paletteColorUpperN. False gives paletteColorUpperK,
     * copied from paletteColorS. The pair is getContainerColor's reversed.
     */
    public static final long getInlineColor(Composer composer) {
        composer.startReplaceGroup(-116011129);
        long uiRef = l.y(composer) ? paletteColorN0 : paletteColorUpperK;
        composer.endReplaceGroup();
        return uiRef;
    }

    /**
     * paletteColorO0 copies paletteColorUpperW, and paletteColorUpperL copies paletteColorT. So
     * the result always equals getHoverColor's for the same l.y outcome.
     */
    public static final long getActiveColor(Composer composer) {
        composer.startReplaceGroup(-1098839275);
        long uiRef = l.y(composer) ? paletteColorO0 : paletteColorUpperL;
        composer.endReplaceGroup();
        return uiRef;
    }

    public static final long getInactiveColor(Composer composer) {
        composer.startReplaceGroup(-1862810271);
        long uiRef = l.y(composer) ? paletteColorP0 : paletteColorUpperM;
        composer.endReplaceGroup();
        return uiRef;
    }

    // The review screen's card colours (first, second and third review).
    public static final long firstReviewColor = paletteColorF0;
    /**
     * Static field initializers run in textual order after the static block above, so the palette
     * fields are already set when these are read. firstReviewColor resolves to color373F3E,
     * secondReviewColor through paletteColorUpperE to colorD5DCD8, and thirdReviewColor to the
     * value of paletteColorA.
     */
    public static final long secondReviewColor = paletteColorG0;
    public static final long thirdReviewColor = paletteColorA;
}
