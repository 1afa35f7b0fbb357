package app.designsystem.state;

import n9.h1_2;

public final class EnabledState {
    /**
     * Starts enabled, because the holder is created with Boolean.TRUE.
     */
    public final h1_2 enabled = n9.b_2.u(Boolean.TRUE);
}
