package app.config.domain;

import androidx.fragment.app.a0_2;
import app.collections.a_2;
import app.network3.g_2;

public enum StoragePermission {

    READ_STORAGE;

    private static final a_2 $ENTRIES;

    static {
        StoragePermission[] entries = values();
        $ENTRIES = g_2.k(entries);
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each constant to an Android manifest permission string.
     */
    public final String getManifestPermission() {
        switch (this) {
            case READ_STORAGE:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        // Reached only if a constant is added without a case above.
        throw new a0_2();
    }
}
