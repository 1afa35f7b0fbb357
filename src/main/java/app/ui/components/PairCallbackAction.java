/*
 * Calls onValue with one half of a Pair when invoked: variant 0 passes the first element and any
 * other variant the second.
 */
package app.ui.components;

import kotlin.Pair;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairCallbackAction implements Function0 {
    public final int variant;
    public final Function1 onValue;
    public final Pair pair;

    public PairCallbackAction(Function1 onValue, Pair pair, int variant) {
        this.variant = variant;
        this.onValue = onValue;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onValue.invoke(this.pair.getFirst());
                break;
            default:
                this.onValue.invoke(this.pair.getSecond());
                break;
        }
        // Whatever onValue returns is discarded, and the Unit singleton is returned instead.
        return UnitValue.INSTANCE;
    }
}
