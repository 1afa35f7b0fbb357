/*
 * Lists the menu's states: closed, entry menu, add-image menu and upscale picker.
 */
package app.imagesource;

import kotlin.enums.EnumEntries;

public enum FabMenuState {
    Closed,
    EntryMenu,
    AddImage,
    UpscalePicker;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
