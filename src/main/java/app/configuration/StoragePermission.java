/*
 * Maps its single constant to an Android manifest permission string. It also exposes an entries
 * list built once from values() when the enum class loads.
 */
package app.configuration;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.NoWhenBranchMatchedException;

public enum StoragePermission
{
    READ_STORAGE;

    public static EnumEntries getEntries()
    {
        return entries;
    }

    static
    {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public final String getManifestPermission()
    {
        switch (this)
        {
            case READ_STORAGE -> {
                return "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            // Only reached by a constant that has no case of its own.
            default -> throw new NoWhenBranchMatchedException();
        }
    }

    private static final EnumEntries entries;
}
