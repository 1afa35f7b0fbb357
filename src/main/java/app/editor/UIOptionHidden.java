/*
 * Stateless option-tile state used through the shared INSTANCE; equals checks only the type and
 * hashCode is a fixed constant.
 */
package app.editor;

import app.options.OptionTileBuilder;

public final class UIOptionHidden extends OptionTileBuilder {

    public static final UIOptionHidden INSTANCE = new UIOptionHidden();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UIOptionHidden;
    }

    public final int hashCode() {
        return -903902147;
    }

    public final String toString() {
        return "UIOptionHidden";
    }
}
