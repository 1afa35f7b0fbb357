/*
 * Maps StoragePermission ordinals to switch labels: READ_STORAGE gets 1, every other constant
 * keeps 0, and a missing constant leaves 0.
 */
package app.permission;

import app.config.domain.StoragePermission;

public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StoragePermission.values().length];
        try {
            mapping[StoragePermission.READ_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
