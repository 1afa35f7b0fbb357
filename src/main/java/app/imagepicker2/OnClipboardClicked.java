/*
 * Selector value with a single isAtLeastMedium flag. Equality, hash and string form depend on that
 * flag alone, so any two instances with the same flag are interchangeable.
 */
package app.imagepicker2;

import app.blueprint.BlueprintHelpers;

public final class OnClipboardClicked implements Selector {
    public final boolean isAtLeastMedium;

    public OnClipboardClicked(boolean isAtLeastMedium) {
        this.isAtLeastMedium = isAtLeastMedium;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects every other Selector type, so an OnVideoClipboardTileClicked with an equal flag
        // still compares unequal.
        if (!(other instanceof OnClipboardClicked)) {
            return false;
        }
        OnClipboardClicked onClipboardClicked = (OnClipboardClicked) other;
        return this.isAtLeastMedium == onClipboardClicked.isAtLeastMedium;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAtLeastMedium);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnClipboardClicked(isAtLeastMedium=", ")", this.isAtLeastMedium);
    }
}
