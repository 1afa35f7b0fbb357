/*
 * Stateless option-tile state used through the shared INSTANCE. Equality depends on type alone and
 * hashCode returns a fixed constant.
 */
package app.editor;

import app.options.OptionTileBuilder;

public final class UIOptionNeedsSubscription extends OptionTileBuilder {

    public static final UIOptionNeedsSubscription INSTANCE = new UIOptionNeedsSubscription();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UIOptionNeedsSubscription;
    }

    public final int hashCode() {
        return -1966375961;
    }

    public final String toString() {
        return "UIOptionNeedsSubscription";
    }
}
