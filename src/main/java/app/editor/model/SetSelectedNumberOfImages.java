/*
 * ModelAction that carries a chosen image count; equality and hash depend only on numberOfImages,
 * so two actions with 4 are equal and both hash to 4. No range is enforced here, so zero or
 * negative counts pass through unchanged.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class SetSelectedNumberOfImages extends ModelAction {

    public final int numberOfImages;

    public SetSelectedNumberOfImages(final int numberOfImages) {
        this.numberOfImages = numberOfImages;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectedNumberOfImages)) {
            return false;
        }
        return this.numberOfImages == ((SetSelectedNumberOfImages)other).numberOfImages;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.numberOfImages);
    }

    @Override
    public final String toString() {
        return "SetSelectedNumberOfImages(numberOfImages=" + this.numberOfImages + ')';
    }
}
