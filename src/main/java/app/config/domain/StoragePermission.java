/*
 * Maps a single storage permission constant to an Android manifest permission string.
 */
package app.config.domain;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

public enum StoragePermission {

    READ_STORAGE;

    private static final EnumEntries $ENTRIES;

    static {
        StoragePermission[] entries = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The switch covers every constant. A constant added without a case here falls through to
     * NoWhenBranchMatchedException.
     */
    public final String getManifestPermission() {
        switch (this) {
            case READ_STORAGE:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        throw new NoWhenBranchMatchedException();
    }
}
