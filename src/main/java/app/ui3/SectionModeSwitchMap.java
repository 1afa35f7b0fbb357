/*
 * Builds a table once, at class load, that maps SectionMode ordinals to switch labels: 1 for
 * PROMPT, 2 for STATIC and 3 for SECTION; any other ordinal stays 0.
 */
package app.ui3;

import app.sections.SectionMode;

public abstract class SectionModeSwitchMap {
    // Maps each section mode's ordinal to its switch case label.
    public static final int[] $SwitchMap$app$sections$SectionMode;

    static {
        int[] ordinals = new int[SectionMode.values().length];
        // Each entry has its own try, so a constant absent from the runtime SectionMode throws
        // NoSuchFieldError, which is swallowed; only that slot stays 0 and the rest are still
        // filled.
        try {
            ordinals[SectionMode.PROMPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionMode.STATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionMode.SECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sections$SectionMode = ordinals;
    }
}
