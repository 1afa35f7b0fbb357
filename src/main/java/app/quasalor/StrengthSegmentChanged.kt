/*
 * A media event that carries the chosen strength. Two events are equal exactly when their
 * strengths are equal, and the hash uses the strength alone, so equal events always hash alike.
 */
package app.quasalor

import ai.leonardo.graphql.StrengthType

class StrengthSegmentChanged(val strength: StrengthType) : MediaEvent {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is StrengthSegmentChanged) {
                return false
            }
            if (this.strength != other.strength) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return this.strength.hashCode()
    }

    override fun toString(): String {
        return "StrengthSegmentChanged(strength=" + this.strength + ")"
    }
}
