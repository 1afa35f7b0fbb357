/*
 * Stateless AppHelpers singleton: equality checks only the type and the hash is one fixed
 * constant, so INSTANCE and any new instance are interchangeable in comparisons, sets and maps,
 * and print as the class name.
 */
package app.editor.model;

import app.util2.AppHelpers;

public final class UIOptionNeedsSubscription extends AppHelpers {

    public final static UIOptionNeedsSubscription INSTANCE;

    public UIOptionNeedsSubscription() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UIOptionNeedsSubscription) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1966375961;
    }

    @Override
    public final String toString() {
        return "UIOptionNeedsSubscription";
    }

    static {

        INSTANCE = new UIOptionNeedsSubscription();
    }
}
