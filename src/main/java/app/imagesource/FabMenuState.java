/*
 * Lists the menu's states: closed, entry menu, add-image menu and upscale picker.
 */
package app.imagesource;

import enums.EnumEntries;

public enum FabMenuState {
    Closed,
    EntryMenu,
    AddImage,
    UpscalePicker;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
