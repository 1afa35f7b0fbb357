package app.home;

import app.network3.g_2;

public enum ScreenType {

    /**
     * getValue returns these strings, not the constant names, so renaming a constant leaves
     * getValue unchanged.
     */
    IMAGE_GEN_SCREEN("image_gen_screen"),
    VIDEO_GEN_SCREEN("video_gen_screen"),
    HOME_SCREEN("home_screen");

    private static final bw.a_2 $ENTRIES = g_2.k(values());
    private final String value;

    ScreenType(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static bw.a_2 getEntries() {
        return $ENTRIES;
    }
}
