package app.playback;

/**
 * Maps Severity ordinals to case numbers in reverse order of declaration: CRITICAL is 1, HIGH 2,
 * MODERATE 3 and NORMAL 4. A constant missing at run time leaves slot 0.
 */
public abstract class SeveritySwitchMap {
    public static final int[] $SwitchMap$app$playback$Severity;

    static {
        int[] is = new int[Severity.values().length];
        try {
            is[Severity.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.MODERATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$playback$Severity = is;
    }

    public SeveritySwitchMap() {
    }
}
