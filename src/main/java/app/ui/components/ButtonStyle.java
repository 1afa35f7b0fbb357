/*
 * Three visual styles a button can take. The entries are exposed as an EnumEntries list built once
 * from values() when the enum class loads.
 */
package app.ui.components;

import app.enums.EnumEntries;

public enum ButtonStyle {
    Bordered,
    Borderless,
    Gradient;

    private static final EnumEntries<ButtonStyle> $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }

}
