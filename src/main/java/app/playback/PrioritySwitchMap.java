/*
 * Builds, when the class loads, a table from Priority ordinal to case number in reverse order of
 * severity: CRITICAL maps to 1, HIGH to 2, MODERATE to 3 and NORMAL to 4.
 */
package app.playback;

public abstract class PrioritySwitchMap {
    public static final int[] $SwitchMap$app$playback$Priority;

    static {
        // Sized by the number of constants, with every slot starting at 0; with ordinals NORMAL 0
        // through CRITICAL 3, the finished table reads [4, 3, 2, 1].
        int[] mapping = new int[Priority.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError for one missing constant leaves
        // that slot at 0 without stopping the others.
        try {
            mapping[Priority.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Priority.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Priority.MODERATE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Priority.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$playback$Priority = mapping;
    }
}
