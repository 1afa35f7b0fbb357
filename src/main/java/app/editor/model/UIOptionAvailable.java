/*
 * Stateless AppHelpers singleton: any two instances are equal by type alone and share one constant
 * hash, so INSTANCE and a newly constructed copy behave identically in comparisons and hashed
 * collections.
 */
package app.editor.model;

import app.util2.AppHelpers;

public final class UIOptionAvailable extends AppHelpers {

    public final static UIOptionAvailable INSTANCE;

    public UIOptionAvailable() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UIOptionAvailable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -268128426;
    }

    @Override
    public final String toString() {
        return "UIOptionAvailable";
    }

    static {

        INSTANCE = new UIOptionAvailable();
    }
}
