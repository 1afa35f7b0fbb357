/*
 * Enum of three screens, each carrying a lowercase string id that getValue returns. getEntries
 * returns a list of the constants that is built once at class load.
 */
package app.home;


public enum ScreenType {

    IMAGE_GEN_SCREEN("image_gen_screen"),
    VIDEO_GEN_SCREEN("video_gen_screen"),
    HOME_SCREEN("home_screen");

    private static final kotlin.enums.EnumEntries<ScreenType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ScreenType(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static kotlin.enums.EnumEntries<ScreenType> getEntries() {
        return $ENTRIES;
    }
}
