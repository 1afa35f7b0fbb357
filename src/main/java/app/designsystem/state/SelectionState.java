package app.designsystem.state;

import n9.h1_2;

public final class SelectionState {
    /**
     * Starts with no selection, so readers must handle a null value.
     */
    public final h1_2 selectedItem = n9.b_2.u(null);
}
