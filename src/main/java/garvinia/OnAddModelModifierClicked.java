/*
 * Field-less action whose instances all compare equal and share one hash; its toString always
 * reports isCarousel=false.
 */
package garvinia;

public final class OnAddModelModifierClicked implements GenerationAction {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OnAddModelModifierClicked) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so every instance hashes alike.
        return Boolean.hashCode(false);
    }

    public String toString() {
        return "OnAddModelModifierClicked(isCarousel=false)";
    }
}
