/*
 * Six variants a button can take, from Primary to Borderless. The entries list is built once from
 * values() when the enum class loads.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;

public enum ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Destructive,
    DestructiveSecondary,
    Borderless;

    private static final EnumEntries<ButtonVariant> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }

}
