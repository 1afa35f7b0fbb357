/*
 * Immutable pair of a long initialScale and a float userZoom, with value equality, hashing and
 * text.
 */
package app.gesture2;

import app.compose.lambda.x1;

public final class ScaleMetadata {

    public final long initialScale;

    public final float userZoom;

    /**
     * Arguments come zoom first and scale second, the reverse of the field order, so callers must
     * not swap them.
     */
    public ScaleMetadata(float userZoom, long initialScale) {
        this.initialScale = initialScale;
        this.userZoom = userZoom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleMetadata)) {
            return false;
        }
        ScaleMetadata scaleMetadata = (ScaleMetadata) obj;
        // initialScale is compared through x1.a rather than ==, and userZoom through
        // Float.compare, so NaN matches NaN.
        return x1.a(this.initialScale, scaleMetadata.initialScale) && Float.compare(this.userZoom, scaleMetadata.userZoom) == 0;
    }

    public final int hashCode() {
        // Reading this static field makes sure x1 is initialized.
        int ignored = x1.a;
        // Example: initialScale 0 and userZoom 1.0f give 0 * 31 + 1065353216 = 1065353216.
        return Float.hashCode(this.userZoom) + ((Long.hashCode(this.initialScale) + 0) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ScaleMetadata(initialScale=");
        builder.append(x1.c(this.initialScale));
        builder.append(", userZoom=");
        builder.append(this.userZoom);
        builder.append(")");
        return builder.toString();
    }
}
