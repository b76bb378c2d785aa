package app.survey.question;

import companions.QuestionTypeCompanion;

import types.QuestionType;

// Maps QuestionType ordinals to switch case numbers.
public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$types$QuestionType;

    static {
        int[] ordinals = new int[QuestionType.values().length];
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            QuestionTypeCompanion companion = QuestionType.Companion;
            ordinals[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$QuestionType = ordinals;
    }
}
