/*
 * Six variants a button can take, from Primary to Borderless. The entries list is built once from
 * values() when the enum class loads.
 */
package app.ui.components;

import app.enums.EnumEntries;

public enum ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Destructive,
    DestructiveSecondary,
    Borderless;

    private static final EnumEntries<ButtonVariant> $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }

}
