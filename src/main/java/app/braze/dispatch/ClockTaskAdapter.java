/*
 * Holds a gb_2 target and a long time, and forwards both to one of five static calls when invoke
 * runs. The kind chooses which call is made.
 */
package app.braze.dispatch;

import app.core.cb_2;
import app.core.eb_2;
import app.core.gb_2;
import app.core.id_2;
import app.core.v5_2;

public final class ClockTaskAdapter implements jw.Function0 {

    public final int kind;

    public final gb_2 target;

    public final long time;

    /**
     * The two-argument form fixes kind at 1, so invoke always calls eb_2.b. That branch passes
     * time before target.
     */
    public ClockTaskAdapter(
        final long time,
        final gb_2 target
    ) {
        this.kind = 1;
        this.time = time;
        this.target = target;
    }

    public ClockTaskAdapter(
        final gb_2 target,
        final long time,
        final int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return cb_2.a(
                target,
                time
            );
        case 1: 
            return eb_2.b(
                time,
                target
            );
        case 2: 
            return gb_2.a(
                target,
                time
            );
        case 3: 
            return id_2.b(
                target,
                time
            );
        // Every kind other than 0 to 3 forwards to v5_2.a.
        default:
            return v5_2.a(
                target,
                time
            );
}
    }
}
