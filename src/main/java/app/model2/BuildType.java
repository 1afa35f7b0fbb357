package app.model2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesFactory;

public enum BuildType {
    DEBUG,
    BETA,
    RELEASE;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<BuildType> $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries<BuildType> getEntries() {
        return $ENTRIES;
    }
}
