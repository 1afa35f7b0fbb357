/*
 * Fills a table indexed by `LogLevel` ordinal once, at class initialization. It numbers the levels
 * in reverse of their declaration order, `TRACE` 1 through `NONE` 6, for switches to branch on.
 */
package app.logging;

/**
 * Ordinal lookup table used by switch statements over {@link LogLevel}.
 */
public abstract class LogLevelSwitchMaps {
    public static final int[] $SwitchMap$app$logging$LogLevel;

    static {
        // Sized by the current constant count, six here. A slot whose constant is not listed stays
        // 0.
        int[] levelMap = new int[LogLevel.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its slot 0.
        // `TRACE` at ordinal 5 gets 1 and `NONE` at ordinal 0 gets 6.
        try {
            levelMap[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LogLevel.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$logging$LogLevel = levelMap;
    }
}
