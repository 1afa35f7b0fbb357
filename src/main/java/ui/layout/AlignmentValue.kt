/*
 * Wraps one AlignmentLine as a value whose equality, hash code and string form all come from that
 * line alone, so wrappers of equal lines compare equal.
 */
package ui.layout

import ui.measure.AlignmentLine

class AlignmentValue(val alignmentLine: AlignmentLine) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AlignmentValue) return false

        if (alignmentLine != other.alignmentLine) return false

        return true
    }

    override fun hashCode(): Int = alignmentLine.hashCode()

    override fun toString(): String = "Value(alignmentLine=$alignmentLine)"
}
