/*
 * Holds one shared flow, created when the holder is constructed.
 */
package app.navigation;

import flow.FlowKt;
import flow.MutableSharedFlow;

public final class StateHolder {

    public final MutableSharedFlow state = FlowKt.create(1, 6, null);
}
