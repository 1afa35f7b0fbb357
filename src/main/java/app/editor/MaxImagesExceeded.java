/*
 * Validation error that carries the maximum image count. Two instances are equal exactly when
 * maxImages matches, and hashCode is Integer.hashCode of it.
 */
package app.editor;

import app.functions.AlignmentHelper;

public final class MaxImagesExceeded extends ValidationError {

    public final int maxImages;

    public MaxImagesExceeded(int i) {
        this.maxImages = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxImagesExceeded)) {
            return false;
        }
        return this.maxImages == ((MaxImagesExceeded) obj).maxImages;
    }

    public final int hashCode() {
        return Integer.hashCode(this.maxImages);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("MaxImagesExceeded(maxImages=", this.maxImages, ")");
    }
}
