/*
 * Pairs an l2_2 source with a fixed index and implements na.o_2 without adding behaviour.
 */
package app.adapters;

import app.flow3.l2_2;

public final class ViewportHolder implements na.o_2 {
    public final int index;
    public final l2_2 source;

    public ViewportHolder(l2_2 source, int index) {
        this.index = index;
        this.source = source;
    }
}
