/*
 * Defers one of five static m3_2 calls on a captured m3_2 instance; the index picks e, d, c, b or
 * a in that order.
 */
package app.dispatch3;

import app.core.m3_2;

import kotlin.jvm.functions.Function0;

// Runs the call on the held model selected by caseIndex.
public final class ModelArgInvoker implements Function0<Object> {
    public final m3_2 model;

    public final int caseIndex;

    /**
     * Unlike the other invokers here, this constructor takes the index as its first parameter.
     */
    public ModelArgInvoker(int i, m3_2 model) {
        this.caseIndex = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> m3_2.e(model);
            case 1 -> m3_2.d(model);
            case 2 -> m3_2.c(model);
            case 3 -> m3_2.b(model);
            default -> m3_2.a(model);
        };
    }

}
