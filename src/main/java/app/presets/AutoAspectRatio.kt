/*
 * Parcelable singleton AspectRatioSetting with a drawable resource; toString returns Auto.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object AutoAspectRatio : AspectRatioSetting(R.drawable.ic_dashed_line_02) {
    override fun toString(): String = "Auto"
}
