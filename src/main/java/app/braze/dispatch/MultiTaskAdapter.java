/*
 * Defers one of six actions that each need two objects and a long; the kind chooses the action and
 * the casts applied to value and other. The two general constructors store the same three values
 * and differ only in parameter order, while the typed three-argument constructor fixes kind at 1.
 * Casts happen only in invoke, so mismatched types surface as ClassCastException when the task
 * runs, not when it is built.
 */
package app.braze.dispatch;

import app.core.a8_2;
import app.core.cb_2;
import app.core.eb_2;
import app.core.gb_2;
import app.core.hb_2;
import app.core.s3_2;

import com.braze.Braze;

public final class MultiTaskAdapter implements jw.Function0 {

    public final int kind;

    public final Object other;

    public final Object value;

    public final long time;

    public MultiTaskAdapter(
        final Object value,
        final long time,
        final Object other,
        final int kind
    ) {
        this.kind = kind;
        this.value = value;
        this.time = time;
        this.other = other;
    }

    public MultiTaskAdapter(
        final Object value,
        final Object other,
        final long time,
        final int kind
    ) {
        this.kind = kind;
        this.value = value;
        this.other = other;
        this.time = time;
    }

    /**
     * Fixes kind at 1 and stores an eb_2 as other and a gb_2 as value, which matches the casts
     * made in that branch.
     */
    public MultiTaskAdapter(
        final eb_2 other,
        final gb_2 value,
        final long time
    ) {
        this.kind = 1;
        this.other = other;
        this.value = value;
        this.time = time;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return cb_2.a(
                (gb_2)value,
                (long)time,
                (a8_2)other
            );
        case 1: 
            return cb_2.a(
                (eb_2)other,
                (gb_2)value,
                (long)time
            );
        case 2: 
            return gb_2.a(
                (gb_2)value,
                (hb_2)other,
                (long)time
            );
        case 3: 
            gb_2 first = (gb_2)value;
            return s3_2.a(
                (gb_2)first,
                (long)time,
                (gb_2)other
            );
        case 4: 
            // Kind 4 builds a log message instead of calling out. Value and other are the client
            // and server timestamps, joined through string concatenation, and time is the skew,
            // formatted by DurationUnits.format.
            app.time.Timestamp clientTime = (app.time.Timestamp)value;
            return "client clock ("
                + clientTime
                + ") is skewed "
                + app.dispatch6.DurationUnits.format(
                    this.time
                )
                + " from the server ("
                + (app.time.Timestamp)other
                + "), applying correction";
        // Any other kind expects value to be a Braze instance and other to be a String.
        default:
            return Braze.j0(
                (Braze)value,
                (String)other,
                (long)time
            );
        }
    }
}
