package app.ui5;

import app.state8.ComposerKt;
import app.state8.LazyState;

public final class ChipStateHolder {

    /**
     * Holds null until something is written, so readers must handle null.
     */
    public final LazyState valueState = ComposerKt.mutableStateOf(null);
}
