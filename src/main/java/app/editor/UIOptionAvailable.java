/*
 * Stateless option-tile state used through the shared INSTANCE; equals checks only the type and
 * hashCode is a fixed constant.
 */
package app.editor;

import app.options.OptionTileBuilder;

public final class UIOptionAvailable extends OptionTileBuilder {

    public static final UIOptionAvailable INSTANCE = new UIOptionAvailable();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UIOptionAvailable;
    }

    public final int hashCode() {
        return -268128426;
    }

    public final String toString() {
        return "UIOptionAvailable";
    }
}
