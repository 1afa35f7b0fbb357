package app.ui5;

import app.state8.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ChipStateHolder {

    /**
     * Holds null until something is written, so readers must handle null.
     */
    public final MutableState valueState = ComposerKt.mutableStateOf(null);
}
