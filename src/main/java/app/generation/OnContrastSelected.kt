/*
 * Carries the chosen contrast Tier as a UI event. Equality and hashing use only that tier, so two
 * selections of the same tier compare equal.
 */
package app.generation

import app.model2.Tier

class OnContrastSelected(val contrast: Tier) : UiEvent {
    override fun toString(): String {
        return "OnContrastSelected(contrast=$contrast)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnContrastSelected) return false

        if (contrast != other.contrast) return false

        return true
    }

    override fun hashCode(): Int {
        return contrast.hashCode()
    }
}
