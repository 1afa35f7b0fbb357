/*
 * Immutable wrapper holding one InsetsSource, fixed at construction.
 */
package app.ui4;

import app.insets.InsetsSource;

public final class InsetsHolder {
    public final InsetsSource source;

    public InsetsHolder(InsetsSource source) {
        this.source = source;
    }
}
