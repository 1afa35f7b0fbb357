/*
 * A carousel event that carries whether the image should become public. Two events are equal only
 * when their flags match.
 */
package app.generation4;

public final class ImageVisibilityChanged implements GenerationGuidanceCarouselEvent {
    public final boolean makePublic;

    public ImageVisibilityChanged(boolean z) {
        this.makePublic = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVisibilityChanged)) {
            return false;
        }
        // The flag is the only field compared, so true and false events are never equal.
        if (this.makePublic != ((ImageVisibilityChanged) obj).makePublic) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.makePublic);
    }

    @Override
    public final String toString() {
        // The text is built by passing the prefix, the closing parenthesis and the flag to a
        // shared string helper.
        return a8.k0_2.l("OnImageVisibilityChanged(makePublic=", ")", this.makePublic);
    }
}
