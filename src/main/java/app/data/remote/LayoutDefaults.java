/*
 * Holds defaultIndex, fixed at 0; the static block also reads Spacing.base.
 */
package app.data.remote;

import app.ui.tokens.Spacing;

public abstract class LayoutDefaults {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        float spacing = Spacing.base;
    }
}
