/*
 * Maps each LogLevel ordinal to a case number from 1 to 5, in the order TRACE, DEBUG, INFO, WARN,
 * ERROR. The slot of any other constant stays 0.
 */
package app.logging;

import app.logevent.LogLevel;

// Ordinal lookup table for switches over LogLevel.
public abstract class LogLevelMap {
    /**
     * Sized from values(), so every constant present at run time has a slot.
     */
    public static final int[] $SwitchMap$p00$c_2 = new int[LogLevel.values().length];

    static {
        try {
            // Each assignment sits in its own try block. A constant missing at run time raises
            // NoSuchFieldError, which is swallowed, so that slot stays 0 and class loading goes
            // on.
            $SwitchMap$p00$c_2[LogLevel.TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p00$c_2[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p00$c_2[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p00$c_2[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$p00$c_2[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
