/*
 * A FocusEvent carrying whether the image should become public. Two events are equal exactly when
 * their makePublic flags match. The hash is Boolean.hashCode of that flag, so equal events always
 * hash alike.
 */
package app.generation5;

public final class ImageVisibilityChanged implements FocusEvent {
    public final boolean makePublic;

    public ImageVisibilityChanged(boolean makePublic) {
        super();
        this.makePublic = makePublic;
    }

    @Override
    public final String toString() {
        return "OnImageVisibilityChanged(makePublic=" + this.makePublic + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.makePublic);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ImageVisibilityChanged))
            return false;
        ImageVisibilityChanged other = (ImageVisibilityChanged) object;
        // makePublic is the only field, so it alone decides equality.
        if (makePublic != other.makePublic)
            return false;
        return true;
    }
}
