/*
 * Enumerates moderation outcomes, each carrying a fixed code string returned by getCode. ENTRIES
 * is built once from values() and handed out by getEntries.
 */
package app.policy;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum ModerationCode {
    PromptModeration("M001"),
    SuspensionWarning("W001"),
    TemporarySuspension("M003"),
    PermanentSuspension("M004");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ModerationCodeCompanion Companion = new ModerationCodeCompanion();
    private final String code;

    ModerationCode(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }

    public static EnumEntries<ModerationCode> getEntries() {
        return ENTRIES;
    }
}
