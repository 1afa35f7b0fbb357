/*
 * Action carrying a single visibility flag; equality and hash depend only on that flag, so any two
 * instances holding the same value are interchangeable.
 */
package garvinia;

import app.blueprint.BlueprintHelpers;

public final class ImageVisibilityChanged implements GenerationAction {
    public final boolean visible;

    public ImageVisibilityChanged(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVisibilityChanged)) return false;
        ImageVisibilityChanged that = (ImageVisibilityChanged) other;
        return visible == that.visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(visible);
    }

    @Override
    public final String toString() {
        // The printed label calls the flag makePublic, so logs show that name instead of visible.
        return BlueprintHelpers.appendBoolean("OnImageVisibilityChanged(makePublic=", ")", visible);
    }
}
