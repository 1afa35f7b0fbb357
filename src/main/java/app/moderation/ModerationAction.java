/*
 * Four moderation actions, each bound to a short code string read through getCode, with entries
 * exposing all of them as an EnumEntries list.
 */
package app.moderation;

import app.enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum ModerationAction {
    PromptModeration("M001"),
    SuspensionWarning("W001"),
    TemporarySuspension("M003"),
    PermanentSuspension("M004"),
    ;

    private static final EnumEntries entries;

    public static final ModerationActionCompanion Companion = new ModerationActionCompanion();

    private final String code;

    private ModerationAction(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }


    public static EnumEntries<ModerationAction> getEntries() {
        return entries;
    }

    static {
        // Built once at class initialisation from values(), which returns the constants in
        // declaration order.
        entries = EnumEntriesFactory.entriesOf(values());
    }
}
