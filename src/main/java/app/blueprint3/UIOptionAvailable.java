/*
 * Stateless option state for an option that can be used, with INSTANCE as the shared object.
 */
package app.blueprint3;

import options.UIOptionState;

public final class UIOptionAvailable extends UIOptionState {

    public static final UIOptionAvailable INSTANCE = new UIOptionAvailable();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOptionAvailable)) {
            return false;
        }
        // Any UIOptionAvailable equals any other, which matches the fixed hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 909822120;
    }

    @Override
    public final String toString() {
        return "UIOptionAvailable";
    }
}
