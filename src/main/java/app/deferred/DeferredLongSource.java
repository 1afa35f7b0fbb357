/*
 * Wraps a Function0 as a LongSource whose compute() either converts the producer's result to a
 * long or, when built with the three-argument constructor, runs the producer and reports -1.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class DeferredLongSource extends LongSource {
    public final int kind;
    public final Function0 producer;

    public DeferredLongSource(String tag, Function0 producer) {
        super(tag, true);
        this.kind = 1;
        this.producer = producer;
    }

    @Override
    public final long compute() {
        // kind is fixed by the constructor: the two-argument form sets 1 and the three-argument
        // form sets 0.
        switch (this.kind) {
            case 0:
                // The producer runs only for its side effect; no value is reported.
                this.producer.invoke();
                return -1L;
            default:
                // The producer must return a Number, otherwise this cast throws
                // ClassCastException.
                return ((Number) this.producer.invoke()).longValue();
        }
    }

    public DeferredLongSource(String tag, boolean flag, Function0 producer) {
        super(tag, flag);
        this.kind = 0;
        this.producer = producer;
    }
}
