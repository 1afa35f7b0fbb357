/*
 * Defers one of six static calls on an m_2 owner, drawn from o_2, p_2 and q_2 and picked by
 * selector on invoke; selector 5 and any value outside 0 to 4 call q_2.b.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class ModelCall implements Function0 {
    public final int selector;
    public final bo.app.m_2 owner;

    public ModelCall(bo.app.m_2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bo.app.o_2.a(this.owner);
            case 1: return bo.app.o_2.b(this.owner);
            case 2: return bo.app.p_2.c(this.owner);
            case 3: return bo.app.p_2.b(this.owner);
            case 4: return bo.app.q_2.a(this.owner);
            default: return bo.app.q_2.b(this.owner);
        }
    }
}
