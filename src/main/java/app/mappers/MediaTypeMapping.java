/*
 * Builds a table from MediaType ordinals to switch case numbers once, when the class loads:
 * Generated maps to 1, Uploaded to 2, and every other ordinal keeps 0.
 */
package app.mappers;

import app.media.MediaType;

// Maps MediaType ordinals to switch case numbers.
public abstract class MediaTypeMapping {
    public static final int[] MEDIA_TYPE_SWITCH_MAP;

    static {
        int[] map = new int[MediaType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and its entry stays
        // 0, so loading the class does not fail.
        try {
            map[MediaType.Generated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.Uploaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        MEDIA_TYPE_SWITCH_MAP = map;
    }
}
