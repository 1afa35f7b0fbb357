/*
 * Lists storage permissions and maps each one to an Android manifest permission string through the
 * case numbers in PermissionSwitchMap.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

public enum StoragePermission {
    READ_STORAGE;

    /**
     * Built once from values() when the class loads, so getEntries always returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getManifestPermission() {
        // Case 1 is the only case handled; an ordinal whose table entry stayed 0 ends in
        // NoWhenBranchMatchedException.
        if (PermissionSwitchMap.$SwitchMap$app$config$StoragePermission[ordinal()] == 1) {
            return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        throw new NoWhenBranchMatchedException();
    }
}
