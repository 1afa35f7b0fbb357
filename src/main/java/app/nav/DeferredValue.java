/*
 * Lazily produces one of two values from a BaseNavigationViewModel, chosen by kind when invoke
 * runs.
 */
package app.nav;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0<Object> {
    public final int kind;
    public final BaseNavigationViewModel source;

    public DeferredValue(BaseNavigationViewModel source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the event channel as a flow. Every other kind yields the shared state
        // created from the initial state.
        switch (this.kind) {
            case 0:
                return FlowKt.receiveAsFlow(this.source.getEventChannel());
            default:
                return this.source.getInitialState().createSharedState();
        }
    }
}
