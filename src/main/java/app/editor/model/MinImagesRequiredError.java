/*
 * LimitEvent value holding one int, minImages. Equals, hashCode and toString use only that field,
 * so two errors built with a minimum of 1 are equal and hash alike, while 1 and 2 differ.
 */
package app.editor.model;

import app.text.Strings;

public final class MinImagesRequiredError extends LimitEvent {
    public final int minImages;

    public MinImagesRequiredError(int minImages) {
        this.minImages = minImages;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.minImages);
    }

    @Override
    public String toString() {
        return Strings.concatInt("MinImagesRequired(minImages=", this.minImages, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MinImagesRequiredError) && this.minImages == ((MinImagesRequiredError) obj).minImages;
    }
}
