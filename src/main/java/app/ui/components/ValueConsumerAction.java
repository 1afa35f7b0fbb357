/*
 * Zero-argument action that passes one half of a stored pair to a consumer: kind 0 passes
 * pair.first, and any other kind passes pair.second. It always returns Unit.
 */
package app.ui.components;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueConsumerAction implements Function0 {
    public final int kind;
    public final Function1 consumer;
    public final Pair pair;

    /**
     * Argument order is consumer, pair, kind, which differs from the order the fields are declared
     * in.
     */
    public ValueConsumerAction(Function1 consumer, Pair pair, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        Pair pair = this.pair;
        Function1 consumer = this.consumer;
        switch (this.kind) {
            case 0:
                consumer.invoke(pair.getFirst());
                break;
            default:
                consumer.invoke(pair.getSecond());
                break;
        }
        return Unit.INSTANCE;
    }
}
