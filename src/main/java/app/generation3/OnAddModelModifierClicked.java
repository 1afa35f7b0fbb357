/*
 * Immutable event carrying one isCarousel flag. Equality and hash depend only on that flag, so two
 * events with the same value compare equal. toString builds its text through
 * HashUtils.wrapBoolean.
 */
package app.generation3;

import app.callbacks.HashUtils;

public final class OnAddModelModifierClicked implements CommonEvent {
    public final boolean isCarousel;

    public OnAddModelModifierClicked(boolean isCarousel) {
        this.isCarousel = isCarousel;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnAddModelModifierClicked) && this.isCarousel == ((OnAddModelModifierClicked) obj).isCarousel);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isCarousel);
    }

    @Override
    public String toString() {
        return HashUtils.wrapBoolean("OnAddModelModifierClicked(isCarousel=", ")", this.isCarousel);
    }
}
