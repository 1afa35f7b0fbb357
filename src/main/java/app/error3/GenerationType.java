package app.error3;

import app.entries.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * The two kinds of generation. getEntries exposes the list built from values().
 */
public enum GenerationType {
    ImageGeneration,
    VideoGeneration;

    private static final EnumEntries entries = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    GenerationType() {
    }
}
