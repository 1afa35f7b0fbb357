/*
 * A single Parcelable aspect-ratio state using a dashed-line drawable, equal to any
 * AutoAspectRatio, with a fixed hash and the text "Auto".
 */
package app.caldaza

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
object AutoAspectRatio : AspectRatioState(R.drawable.ic_dashed_line_02) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AutoAspectRatio
    }

    override fun hashCode(): Int = -110475144

    override fun toString(): String = "Auto"
}
