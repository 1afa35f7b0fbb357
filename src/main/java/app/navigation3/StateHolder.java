package app.navigation3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.data.mappers.n_2;

public final class StateHolder {

    public final MutableSharedFlow _state;

    public StateHolder() {
        // Created once per holder; the field is final and never reassigned.
        this._state = n_2.b(1, 6, null);
    }
}
