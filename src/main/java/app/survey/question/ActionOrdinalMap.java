/*
 * Builds, once when the class loads, a table indexed by ActionType ordinal that gives five
 * constants the case numbers 1 to 5. A switch can then branch on those numbers; every other
 * ordinal keeps the default 0.
 */
package app.survey.question;

import app.survey.upload.ActionType;

// Maps ActionType ordinals to the case numbers of QuestionAnswerItem's input-type switch (NUMBER..EMAIL).
public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$types$QuestionType;

    static {
        // The table is sized from the enum's constant count at run time. If one of the five
        // constants is missing, its try catches the NoSuchFieldError and that slot stays 0, so the
        // other constants still get their cases.
        int[] ordinals = new int[ActionType.values().length];
        try {
            ordinals[ActionType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionType.DECIMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionType.CURRENCY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionType.WEBSITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActionType.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$QuestionType = ordinals;
    }
}
