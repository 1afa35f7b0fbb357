/*
 * Validation error that carries the minimum image count. Instances with equal minImages are equal
 * and hash identically. toString joins the prefix, the count and the closing parenthesis through
 * AlignmentHelper.
 */
package app.editor;

import app.functions.AlignmentHelper;

public final class MinImagesRequired extends ValidationError {

    public final int minImages;

    public MinImagesRequired(int i) {
        this.minImages = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinImagesRequired)) {
            return false;
        }
        return this.minImages == ((MinImagesRequired) obj).minImages;
    }

    public final int hashCode() {
        return Integer.hashCode(this.minImages);
    }

    public final String toString() {
        return AlignmentHelper.concatWithInt("MinImagesRequired(minImages=", this.minImages, ")");
    }
}
