/*
 * Holds a BooleanState whose initial value is null rather than true or false.
 */
package app.api;

import app.dispatch.BooleanState;
import app.state8.ComposerKt;

public final class FocusStateHolder {
    public final BooleanState focusState = ComposerKt.z(null);
}
