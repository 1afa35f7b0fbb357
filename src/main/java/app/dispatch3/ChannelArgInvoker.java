/*
 * Defers one of three static e3_2 calls on a captured channel until invoke runs, choosing the call
 * by the index given at construction.
 */
package app.dispatch3;

import app.core.e3_2;

import kotlin.jvm.functions.Function0;

// Runs the call on the held channel selected by caseIndex.
public final class ChannelArgInvoker implements Function0<Object> {
    public final e3_2 channel;

    public final int caseIndex;

    public ChannelArgInvoker(e3_2 channel, int i) {
        this.caseIndex = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> e3_2.c(channel);
            case 1 -> e3_2.a(channel);
            // Index 2, and every value other than 0 and 1 including negatives, ends here.
            default -> e3_2.b(channel);
        };
    }

}
