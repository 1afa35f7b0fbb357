/*
 * Shared animation durations: 200 and 300 milliseconds, each stored as a kotlin.time.Duration's
 * long value (Kotlin reads them as Durations through AnimationDurationValues).
 */
package app.ui3;

public abstract class AnimationDurations {
    public static final long shortDuration;
    public static final long longDuration;

    static {
        // Both durations are built in milliseconds: 200 for short and 300 for long.
        kotlin.time.DurationUnit unit = kotlin.time.DurationUnit.MILLISECONDS;
        shortDuration = kotlin.time.DurationKt.toDuration(200, unit);
        longDuration = kotlin.time.DurationKt.toDuration(300, unit);
    }
}
