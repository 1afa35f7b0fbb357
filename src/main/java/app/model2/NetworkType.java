package app.model2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesFactory;

/**
 * getEntries returns these three in declaration order, WIFI first.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER;

    private static final EnumEntries<NetworkType> $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<NetworkType> getEntries() {
        return $ENTRIES;
    }
}
