package app.actions;

import entries.EntryList;

import helpers.EnumSupport;

import model.Language;

public abstract class Languages {
    public static final EntryList supportedLanguages = EnumSupport.entriesOf(Language.values());
}
