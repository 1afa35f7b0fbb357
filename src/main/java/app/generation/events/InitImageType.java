/*
 * Enum of four constants, each carrying a fixed type string; for example, InitWithGenerated gives
 * "init_generation". getEntries returns the entries built once from values().
 */
package app.generation.events;

import app.network3.CompatUtils;

import kotlin.enums.EnumEntries;

public enum InitImageType {
    NoImage("none"),
    InitWithUploaded("init_image"),
    InitWithGenerated("init_generation"),
    PhotoReal("photoreal");

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());
    private final String type;

    InitImageType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
