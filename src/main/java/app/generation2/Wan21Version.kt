/*
 * Parcelable singleton option passing WAN21 to LabeledOption; it equals any Wan21Version instance
 * and prints as V2.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
internal object Wan21Version : LabeledOption("WAN21") {
    override fun equals(other: Any?): Boolean = this === other || other is Wan21Version

    override fun hashCode(): Int = -1580793453

    override fun toString(): String = "V2"
}
