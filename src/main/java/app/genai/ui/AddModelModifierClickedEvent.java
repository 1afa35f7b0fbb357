/*
 * Immutable UI event carrying the isCarousel flag; equals compares only that flag and hashCode is
 * Boolean.hashCode of it, so equal events always hash alike.
 */
package app.genai.ui;

import app.blueprint.BlueprintHelpers;

public final class AddModelModifierClickedEvent implements CommonUiEvent {
    public final boolean isCarousel;

    public AddModelModifierClickedEvent(boolean isCarousel) {
        this.isCarousel = isCarousel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddModelModifierClickedEvent)) return false;
        AddModelModifierClickedEvent other = (AddModelModifierClickedEvent) obj;
        return this.isCarousel == other.isCarousel;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCarousel);
    }

    @Override
    public final String toString() {
        // The text form is OnAddModelModifierClicked(isCarousel=<flag>), with prefix and suffix
        // passed to BlueprintHelpers.appendBoolean.
        return BlueprintHelpers.appendBoolean("OnAddModelModifierClicked(isCarousel=", ")", this.isCarousel);
    }
}
