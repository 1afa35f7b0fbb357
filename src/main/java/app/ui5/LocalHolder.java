/*
 * Holds one ModifierProvider built with 0; ChipEffects.observeFocus reads instances from its
 * composition local.
 */
package app.ui5;

import app.state8.ModifierProvider;

public final class LocalHolder {
    public final ModifierProvider holder = new ModifierProvider(0);
}
