/*
 * A stateless carousel event: every instance equals every other one, so callers may create new
 * instances freely.
 */
package app.generation4;

public final class AddModelModifierClicked implements GenerationGuidanceCarouselEvent {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddModelModifierClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, which agrees with equals treating all instances as equal
        // and with the isCarousel=false text in toString.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "OnAddModelModifierClicked(isCarousel=false)";
    }
}
