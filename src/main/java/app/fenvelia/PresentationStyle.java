package app.fenvelia;

import app.entries.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Whether content is presented as a dialog or inline.
 */
public enum PresentationStyle {
    Dialog,
    Inline;

    private static final EnumEntries entries = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PresentationStyle() {
    }
}
