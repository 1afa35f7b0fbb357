/*
 * Builds a table from Severity ordinal to switch case number, CRITICAL 1 through NORMAL 4.
 */
package app.player;

public abstract class SeverityMapping {
    public static final int[] $SwitchMap$app$player$Severity;

    // Maps each severity to its branch index in switch statements.
    static {
        int[] mapping = new int[Severity.values().length];
        try {
            // Each store is guarded so a constant missing at run time leaves its slot 0 instead of
            // failing class setup; NORMAL, ordinal 0, gets 4.
            mapping[Severity.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Severity.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Severity.MODERATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Severity.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$player$Severity = mapping;
    }
}
