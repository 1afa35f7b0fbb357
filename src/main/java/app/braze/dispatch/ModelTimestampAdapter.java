/*
 * Pairs a v5_2 instance with a timestamp and forwards both, target first, to one of four static
 * v5_2 methods when invoke runs.
 */
package app.braze.dispatch;

import app.core.v5_2;

public final class ModelTimestampAdapter implements jw.Function0 {

    public final int kind;

    public final v5_2 target;

    public final long timestamp;

    public ModelTimestampAdapter(
        final v5_2 target,
        final long timestamp,
        final int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Kinds do not map to the methods in alphabetical order: kind 0 calls b, kind 1 calls a, kind
     * 2 calls c, and any other kind calls d.
     */
    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return v5_2.b(
                target,
                timestamp
            );
        case 1: 
            return v5_2.a(
                target,
                timestamp
            );
        case 2: 
            return v5_2.c(
                target,
                timestamp
            );
        default:
            return v5_2.d(
                target,
                timestamp
            );
}
    }
}
