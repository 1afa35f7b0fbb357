/*
 * Selector value that carries one flag, isAtLeastMedium. Two instances are equal exactly when
 * their flags match, the hash is the flag's Boolean hash, and the string form shows the flag
 * through BlueprintHelpers.appendBoolean.
 */
package app.imagepicker2;

import app.blueprint.BlueprintHelpers;

public final class OnVideoClipboardTileClicked implements Selector {
    public final boolean isAtLeastMedium;

    public OnVideoClipboardTileClicked(boolean isAtLeastMedium) {
        this.isAtLeastMedium = isAtLeastMedium;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check rejects every other Selector, so an OnClipboardClicked with the
        // same flag is not equal to this one.
        if (!(other instanceof OnVideoClipboardTileClicked)) {
            return false;
        }
        OnVideoClipboardTileClicked onVideoClipboardTileClicked = (OnVideoClipboardTileClicked) other;
        return this.isAtLeastMedium == onVideoClipboardTileClicked.isAtLeastMedium;
    }

    @Override
    public final int hashCode() {
        // Only two hash values can occur, one for true and one for false, matching the two
        // equality classes.
        return Boolean.hashCode(this.isAtLeastMedium);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnVideoClipboardTileClicked(isAtLeastMedium=", ")", this.isAtLeastMedium);
    }
}
