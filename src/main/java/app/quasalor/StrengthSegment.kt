/*
 * Parcelable state holding the available StrengthType options and the selected value.
 */
package app.quasalor

import ai.leonardo.graphql.StrengthType
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrengthSegment(
    val options: Set<StrengthType>,
    val value: StrengthType,
) : ParcelableState() {

    override fun toString(): String = "Segment(options=$options, value=$value)"
}
