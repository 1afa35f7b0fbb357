/*
 * A view event pairing an ImageItem modifier with a flag named isAtLeastMedium. Two events are
 * equal only when both the flag and the modifier match.
 */
package app.gartetix.ui

import app.generation5.ImageItem

public class OnModelModifierClicked(
    val isAtLeastMedium: Boolean,
    val modelModifier: ImageItem,
) : ViewEvent {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnModelModifierClicked) {
            return false
        }
        if (this.isAtLeastMedium != other.isAtLeastMedium) {
            return false
        }
        if (this.modelModifier != other.modelModifier) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // 1231 and 1237 are Java's Boolean hash codes for true and false. For example, true
        // contributes 1231*31 = 38161, which is added to the modifier's hash.
        return this.modelModifier.hashCode() + ((if (this.isAtLeastMedium) 1231 else 1237) * 31)
    }

    public override fun toString(): String {
        return "OnModelModifierClicked(isAtLeastMedium=" + this.isAtLeastMedium + ", modelModifier=" + this.modelModifier + ")"
    }
}
