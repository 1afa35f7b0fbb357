/*
 * Three share choices; ShareActionMapping reads their ordinals, so reordering or removing
 * constants changes that lookup table.
 */
package garvinia;

import kotlin.enums.EnumEntries;

public enum ShareAction {
    Save,
    Share,
    Copy;

    private static final EnumEntries<ShareAction> $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries<ShareAction> getEntries() {
        return $ENTRIES;
    }
}
