/*
 * Builds, once at class load, a lookup table indexed by StoragePermission ordinal for switch
 * statements: READ_STORAGE maps to 1 and every other constant stays 0.
 */
package app.permission;

import app.configuration.StoragePermission;

/**
 * Ordinal lookup table used by switches over StoragePermission.
 */
public abstract class PermissionMappings {
	public static final int[] $SwitchMap$app$configuration$StoragePermission;

	static {
		int[] ordinals = new int[StoragePermission.values().length];
		try {
			// Catching NoSuchFieldError lets the table still build, with that slot left 0, if the
			// READ_STORAGE constant is missing from the enum at run time.
			ordinals[StoragePermission.READ_STORAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$configuration$StoragePermission = ordinals;
	}
}
