/*
 * Three visual styles a button can take. The entries are exposed as an EnumEntries list built once
 * from values() when the enum class loads.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;

public enum ButtonStyle {
    Bordered,
    Borderless,
    Gradient;

    private static final EnumEntries<ButtonStyle> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }

}
