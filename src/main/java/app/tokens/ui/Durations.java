/*
 * Two shared durations built once at class load through DurationFactory.of: 200 milliseconds for
 * shortDuration and 300 milliseconds for longDuration.
 */
package app.tokens.ui;

import app.dispatch6.Duration2;
import app.dispatch6.DurationFactory;
import app.dispatch6.DurationUnits;
import app.dispatch6.TimeUnit2;

public abstract class Durations {
    public static final long shortDuration;
    public static final long longDuration;

    static {
        Duration2 d = DurationUnits.Companion;
        TimeUnit2 unit = TimeUnit2.MILLISECONDS;
        shortDuration = DurationFactory.of(200, unit);
        longDuration = DurationFactory.of(300, unit);
    }
}
