/*
 * Parcelable singleton aspect ratio with a dashed-line icon, printed as "Auto".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object AutoAspectRatio : AspectRatioSetting(iconRes = R.drawable.ic_dashed_line_02) {
    override fun toString(): String = "Auto"
}
