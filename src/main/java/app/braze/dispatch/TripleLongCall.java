/*
 * Carries three longs and on invoke forwards them, unchanged and in order, to ae_2.a for selector
 * 0 or to m1_2.a for any other selector.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.ae_2;

public final class TripleLongCall implements Function0 {
    public final int selector;
    public final long first;
    public final long second;
    public final long third;

    /**
     * The selector comes first here, unlike LongPairCall, which takes it last.
     */
    public TripleLongCall(int selector, long first, long second, long third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int sel = this.selector;
        long second = this.second;
        long third = this.third;
        long first = this.first;
        switch (sel) {
            case 0: return ae_2.a(first, second, third);
            default: return bo.app.m1_2.a(first, second, third);
        }
    }
}
