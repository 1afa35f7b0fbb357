package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.p1_2;

public final class PayloadCall implements Function0 {
    public final int selector;
    public final p1_2 owner;

    /**
     * Stores the p1_2 argument as owner; invoke passes it to p1_2.b, p1_2.a or, for any selector
     * above 1 or below 0, p1_2.c.
     */
    public PayloadCall(p1_2 payload, int selector) {
        this.selector = selector;
        this.owner = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return p1_2.b(this.owner);
            case 1: return p1_2.a(this.owner);
            default: return p1_2.c(this.owner);
        }
    }
}
