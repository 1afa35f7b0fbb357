/*
 * Stores a long and a db_2. On invoke() it passes both, long first, to oi_2.a when the selector is
 * 0, or to oi_2.b for any other value, and returns the result.
 */
package app.dispatch4;

import bo.app.db_2;
import bo.app.oi_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two functions taking a long and a {@link db_2}, picked by the selector.
 * Any selector past the first takes the last branch.
 */
public final class LongModelInvoker implements Function0 {

    public final int selector;

    /**
     * Copied as a primitive at construction, so later changes to the caller's variable don't
     * affect the call.
     */
    public final long timestamp;

    public final db_2 model;

    public LongModelInvoker(long time, db_2 model, int i) {
        this.selector = i;
        this.timestamp = time;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                long time = this.timestamp;
                db_2 data = this.model;
                return oi_2.a(time, data);
            }
            default: {
                long time = this.timestamp;
                db_2 data = this.model;
                return oi_2.b(time, data);
            }
        }
    }

}
