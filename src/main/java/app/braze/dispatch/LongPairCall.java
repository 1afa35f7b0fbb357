/*
 * Holds two longs and on invoke forwards them in the same order to ae_2.a when selector is 0, or
 * to Braze.o1 otherwise.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.ae_2;

import com.braze.Braze;

public final class LongPairCall implements Function0 {
    public final int selector;
    public final long first;
    public final long second;

    public LongPairCall(long first, long second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return ae_2.a(this.first, this.second);
            default: return Braze.o1(this.first, this.second);
        }
    }
}
