/*
 * Holds one DataCallback, constructed with argument 0, as its public state.
 */
package app.api;

import app.dispatch.DataCallback;

public final class ScrollStateHolder {
    public final DataCallback state = new DataCallback(0);
}
