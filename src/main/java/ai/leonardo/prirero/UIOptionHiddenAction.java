/*
 * A field-free action for a hidden option, held in one static instance; equality depends on type
 * only, while the hash and text are fixed.
 */
package ai.leonardo.prirero;

import app.util.CommonUtils;

public final class UIOptionHiddenAction extends CommonUtils {
    public static final UIOptionHiddenAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UIOptionHiddenAction)) {
            return false;
        }

        // The constructor argument plays no part here, so every UIOptionHiddenAction equals every
        // other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -122404439;
    }

    @Override
    public final String toString() {
        return "UIOptionHidden";
    }

    static {
        instance = new UIOptionHiddenAction(18);
    }

    /**
     * Passes v to CommonUtils unchanged.
     */
    public UIOptionHiddenAction(int v) {
        super(v);
    }
}
