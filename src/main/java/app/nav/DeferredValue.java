package app.nav;

import fx.n_2;
import jw.a_2;

public final class DeferredValue implements a_2 {
    public final int kind;
    public final BaseNavigationViewModel source;

    public DeferredValue(BaseNavigationViewModel source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the source's event channel; any other kind builds the initial state.
        switch (this.kind) {
            case 0:
                return n_2.w(this.source.eventChannel);
            default:
                return this.source.initialState().a();
        }
    }
}
