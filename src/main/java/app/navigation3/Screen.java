package app.navigation3;

import kotlin.enums.EnumEntries;
import uh.i_2;

public enum Screen {
    HOME,
    BLUEPRINTS,
    GENERATE,
    LIBRARY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so entries follow declaration order, starting with HOME.
     */
    private static final EnumEntries $ENTRIES = i_2.o(values());
}
