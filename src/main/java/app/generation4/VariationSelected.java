/*
 * A carousel event that carries the position of the chosen variation. Two events are equal exactly
 * when their indices match.
 */
package app.generation4;

public final class VariationSelected implements GenerationGuidanceCarouselEvent {
    public final int index;

    public VariationSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariationSelected)) {
            return false;
        }
        if (this.index != ((VariationSelected) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text is built by passing the prefix, the index and the closing parenthesis to a
        // shared string helper.
        return com.google.crypto.tink.shaded.protobuf.v0_2.i("OnVariationSelected(index=", this.index, ")");
    }
}
