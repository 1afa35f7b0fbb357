/*
 * LimitEvent value holding one int, maxImages. Equals, hashCode and toString use only that field,
 * so two errors built with a limit of 4 are equal and hash alike, while 4 and 5 differ.
 */
package app.editor.model;

import app.text.Strings;

public final class MaxImagesExceededError extends LimitEvent {
    public final int maxImages;

    public MaxImagesExceededError(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.maxImages);
    }

    @Override
    public String toString() {
        return Strings.concatInt("MaxImagesExceeded(maxImages=", this.maxImages, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MaxImagesExceededError) && this.maxImages == ((MaxImagesExceededError) obj).maxImages;
    }
}
