/*
 * Declares the IMAGE instance, built by passing 3 to SharedUtilities; any two ImageType objects
 * are equal, share one fixed hash and print as Image.
 */
package app.model;

import app.support2.SharedUtilities;

public final class ImageType extends SharedUtilities {
    public static final ImageType IMAGE = new ImageType(3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ImageType;
    }

    @Override
    public final int hashCode() {
        return 1082441459;
    }

    @Override
    public final String toString() {
        return "Image";
    }

    public ImageType(int i) {
        super(i);
    }
}
