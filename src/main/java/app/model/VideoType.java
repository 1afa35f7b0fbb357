/*
 * Declares the VIDEO instance, built by passing 3 to SharedUtilities; any two VideoType objects
 * are equal, share one fixed hash and print as Video.
 */
package app.model;

import app.support2.SharedUtilities;

public final class VideoType extends SharedUtilities {
    public static final VideoType VIDEO = new VideoType(3);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VideoType;
    }

    @Override
    public final int hashCode() {
        return 1094330899;
    }

    @Override
    public final String toString() {
        return "Video";
    }

    public VideoType(int i) {
        super(i);
    }
}
