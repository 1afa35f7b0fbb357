/*
 * Defers a call on a captured q5_2 value. Index 0 hands it to m5_2.a, while indices 1-3 and the
 * default run q5_2's own static b, a, c and d.
 */
package app.dispatch3;

import app.core.m5_2;
import app.core.q5_2;

import kotlin.jvm.functions.Function0;

// Runs the call on the held value selected by caseIndex.
public final class QualityArgInvoker implements Function0<Object> {
    public final q5_2 quality;

    public final int caseIndex;

    public QualityArgInvoker(q5_2 quality, int i) {
        this.caseIndex = i;
        this.quality = quality;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> m5_2.a(quality);
            case 1 -> q5_2.b(quality);
            case 2 -> q5_2.a(quality);
            case 3 -> q5_2.c(quality);
            // Index 4 and any unmatched index run q5_2.d.
            default -> q5_2.d(quality);
        };
    }

}
