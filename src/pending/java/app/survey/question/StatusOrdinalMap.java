/*
 * Builds, once when the class loads, a table indexed by QuestionType ordinal, mapping ordinals 0
 * to 29 to switch case numbers 1 to 29. Ordinal 17 is never set, so it stays 0, which no numbered
 * case matches. Unlike the ActionType table, slots are written at fixed integer positions instead
 * of being looked up through ordinal(). Reordering or inserting QuestionType constants therefore
 * silently changes which constant reaches which case. The table must be kept in step with the enum
 * by hand.
 */
package app.survey.question;

import companions.QuestionTypeCompanion;

import types.QuestionType;

// Maps QuestionType ordinals to switch case numbers.
public abstract class StatusOrdinalMap {
    public static final int[] $SwitchMap$types$QuestionType;

    static {
        // Every index from 0 to 29 is written, so QuestionType must have at least 30 constants.
        // With fewer, an ArrayIndexOutOfBoundsException escapes the NoSuchFieldError handlers and
        // class initialization fails.
        int[] ordinals = new int[QuestionType.values().length];
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            // The only field read in each try is QuestionType.Companion. A NoSuchFieldError there
            // leaves that one slot at 0, and the loop of tries carries on with the next. The first
            // ten entries give ordinals 18, 14, 16, 15, 13, 21, 22, 25, 23 and 24 the cases 1 to
            // 10 in that order.
            ordinals[18] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[14] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[16] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[15] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[13] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[21] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[22] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[25] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[23] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[24] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            // Ordinals 10, 11, 12, 8, 9, 19 and 20 take cases 11 to 17 in that order.
            ordinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[8] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[9] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[19] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[20] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            // Ordinals 0 to 7 take cases 18 to 25 consecutively; for example, ordinal 3 gets case
            // 21.
            ordinals[0] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[1] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[2] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[3] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[4] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[5] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[6] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[7] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            // Ordinals 26 to 29 map to case numbers equal to themselves.
            ordinals[26] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[27] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[28] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[29] = 29;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is written, so readers never see a partly
        // built table.
        $SwitchMap$types$QuestionType = ordinals;
    }
}
