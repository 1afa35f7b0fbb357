/*
 * Stateless AppHelpers singleton: any two instances are equal by type alone and share one constant
 * hash, so INSTANCE and a newly constructed copy behave identically in comparisons and hashed
 * collections.
 */
package app.editor.model;

import app.util2.AppHelpers;

public final class UIOptionHidden extends AppHelpers {

    public final static UIOptionHidden INSTANCE;

    public UIOptionHidden() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UIOptionHidden) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -903902147;
    }

    @Override
    public final String toString() {
        return "UIOptionHidden";
    }

    static {

        INSTANCE = new UIOptionHidden();
    }
}
