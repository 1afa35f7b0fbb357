/*
 * Four possible outcomes of a content match; the entries list is built once, at class load, and
 * shared.
 */
package ui.transition;

import entries.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum MatchResult {
    NoRequest,
    MatchFound,
    VisibleContentAbsentDuringTransition,
    NoMatchFound;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
