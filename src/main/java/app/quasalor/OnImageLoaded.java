/*
 * Immutable event reporting the width and height of a loaded image, compared and hashed by both
 * values.
 */
package app.quasalor;

public final class OnImageLoaded implements MediaEvent {
    public final int width;
    public final int height;

    public OnImageLoaded(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnImageLoaded)) {
            return false;
        }
        OnImageLoaded onImageLoaded = (OnImageLoaded) other;
        return this.width == onImageLoaded.width && this.height == onImageLoaded.height;
    }

    public int hashCode() {
        // Order matters for the hash: width 2 and height 3 give 2*31+3 = 65, while width 3 and
        // height 2 give 95.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    public String toString() {
        return "OnImageLoaded(width=" + this.width + ", height=" + this.height + ")";
    }
}
