/*
 * Builds a lookup from java.util.concurrent.TimeUnit ordinals to switch case numbers, from
 * smallest to largest unit except that MICROSECONDS comes first: MICROSECONDS is 1, NANOSECONDS 2,
 * MILLISECONDS 3, up to DAYS at 7.
 */
package time.units;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitToDurationSwitchMap {
    public static final int[] $SwitchMap$time$units$TimeUnit;

    static {
        // Indexed by ordinal, so the case numbers do not depend on the enum's declaration order.
        int[] mapping = new int[TimeUnit.values().length];
        // Each mapping is guarded on its own; a NoSuchFieldError leaves just that slot at 0.
        try {
            mapping[TimeUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$time$units$TimeUnit = mapping;
    }
}
