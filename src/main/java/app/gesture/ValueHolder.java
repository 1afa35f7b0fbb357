/*
 * Wraps one DispatchHolder reference, set once at construction.
 */
package app.gesture;

import app.runtime.DispatchHolder;

public final class ValueHolder {
    public final DispatchHolder source;

    public ValueHolder(DispatchHolder source) {
        this.source = source;
    }
}
