/*
 * Shared animation durations built once in the static initializer: shortDuration is 200
 * milliseconds and longDuration is 300, both stored as kotlin.time.Duration longs.
 */
package app.core2;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class AnimationDurations {
    public static final long longDuration;
    public static final long shortDuration;

    static {
        DurationUnit timeUnit = DurationUnit.MILLISECONDS;
        shortDuration = DurationKt.toDuration(200, timeUnit);
        longDuration = DurationKt.toDuration(300, timeUnit);
    }
}
