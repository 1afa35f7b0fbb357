/*
 * An action carrying a chosen image count, compared by value: instances with the same number are
 * equal and hash alike.
 */
package ai.leonardo.prirero;

import app.text.Strings;

import zs.Action;

public final class SetSelectedNumberOfImagesAction extends Action {
    public final int numberOfImages;

    public SetSelectedNumberOfImagesAction(int numberOfImages) {
        // The count is stored as given; no range check is made here, so zero or negative values
        // pass through unchanged.
        this.numberOfImages = numberOfImages;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SetSelectedNumberOfImagesAction)) {
            return false;
        }

        if(this.numberOfImages != ((SetSelectedNumberOfImagesAction)other).numberOfImages) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 4 hashes to 4.
        return Integer.hashCode(numberOfImages);
    }

    @Override
    public final String toString() {
        return Strings.concatInt("SetSelectedNumberOfImages(numberOfImages=", numberOfImages, ")");
    }
}
