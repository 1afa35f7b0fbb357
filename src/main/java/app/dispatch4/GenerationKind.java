package app.dispatch4;

import kotlin.enums.EnumEntries;
import uh.i_2;

/**
 * Entries are in declaration order: IMAGE_GEN, then VIDEO_GEN.
 */
public enum GenerationKind {
    IMAGE_GEN,
    VIDEO_GEN;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = i_2.o(values());
}
