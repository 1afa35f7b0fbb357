/*
 * A parameterless option-state action with one static instance; it compares equal to any object of
 * the same class, and its hash and name are constants.
 */
package ai.leonardo.prirero;

import app.util.CommonUtils;

public final class UIOptionAvailableAction extends CommonUtils {
    public static final UIOptionAvailableAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UIOptionAvailableAction)) {
            return false;
        }

        // Equality ignores the int passed to the superclass, so instances built with different
        // values still compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1687621014;
    }

    @Override
    public final String toString() {
        return "UIOptionAvailable";
    }

    static {
        instance = new UIOptionAvailableAction(18);
    }

    /**
     * The value is handed straight to CommonUtils.
     */
    public UIOptionAvailableAction(int v) {
        super(v);
    }
}
