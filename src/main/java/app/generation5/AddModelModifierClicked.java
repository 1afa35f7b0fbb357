/*
 * A FocusEvent with no fields. Every instance equals every other, hashes as
 * Boolean.hashCode(false) and prints with isCarousel shown as false.
 */
package app.generation5;

public final class AddModelModifierClicked implements FocusEvent {
    public AddModelModifierClicked() {
    }

    @Override
    public final String toString() {
        return "OnAddModelModifierClicked(isCarousel=false)";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        // Any other AddModelModifierClicked counts as equal, since there is nothing else to
        // compare.
        if (!(object instanceof AddModelModifierClicked))
            return false;
        return true;
    }
}
