/*
 * Shared animation durations built once in the static initializer: shortDuration is 200
 * milliseconds and longDuration is 300, both stored as Duration2 longs.
 */
package app.core2;

import app.time.Duration2;
import app.time.TimeUnit2;
import app.time.TimeUtils;
import io.sentry.hints.j_2;

public abstract class AnimationDurations {
    public static final long longDuration;
    public static final long shortDuration;

    static {
        j_2 apiHelpers = TimeUtils.instance;
        TimeUnit2 timeUnit = TimeUnit2.MILLISECONDS;
        shortDuration = Duration2.of(200, timeUnit);
        longDuration = Duration2.of(300, timeUnit);
    }
}
