package app.images.flow;

import java.util.List;
import java.util.Set;

import app.data.mappers.o1_2;

public final class SetStateHolder {
    public final o1_2 state = sy.n_2.c(hx.v_2.a);
    public final sy.x0_2 states = sy.n_2.g(this.state);

    /**
     * Each pass rebuilds the set from the value it just read, so a concurrent addAll is never
     * overwritten.
     */
    public final void addAll(List items) {
        o1_2 mutableStateFlow = this.state;
        Object value;
        // Retry until the compare-and-set succeeds against the latest value.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, hx.e0_2.I((Set) value, items)));
    }
}
