/*
 * Maps each code from SupportedLanguages.INSTANCE through Language.fromCode once, when the class
 * loads, into a shared list that keeps the codes' order.
 */
package app.actions;

import java.util.List;
import java.util.stream.Collectors;

import app.language.Language;
import app.language.SupportedLanguages;

public abstract class Languages {
    public static final List<Language> supportedLanguages = SupportedLanguages.INSTANCE.getCodes().stream().map(Language::fromCode).collect(Collectors.toList());
}
