/*
 * Builds a lookup from java.util.concurrent.TimeUnit ordinals to switch case numbers, from largest
 * to smallest unit: DAYS is 1, HOURS 2, MINUTES 3, SECONDS 4, MILLISECONDS 5, NANOSECONDS 6 and
 * MICROSECONDS 7.
 */
package time.units;

import java.util.concurrent.TimeUnit;

public abstract class DurationToTimeUnitSwitchMap {
    public static final int[] $SwitchMap$time$units$TimeUnit;

    static {
        // Sized by the runtime enum, so every unit has a slot even if it is not assigned below.
        int[] mapping = new int[TimeUnit.values().length];
        // An absent constant raises NoSuchFieldError, which is ignored and leaves that slot at 0.
        try {
            mapping[TimeUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TimeUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$time$units$TimeUnit = mapping;
    }
}
