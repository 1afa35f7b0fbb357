/*
 * Builds, when the class loads, a table from StoragePermission ordinal to case number; only
 * READ_STORAGE gets case 1, and a NoSuchFieldError leaves its slot at 0.
 */
package app.config;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$app$config$StoragePermission;

    static {
        int[] mapping = new int[StoragePermission.values().length];
        try {
            mapping[StoragePermission.READ_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$config$StoragePermission = mapping;
    }
}
