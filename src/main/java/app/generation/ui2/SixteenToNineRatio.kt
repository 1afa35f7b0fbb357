/*
 * Parcelable singleton aspect ratio setting with the 16:9 icon; its toString returns
 * "SixteenToNine".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object SixteenToNineRatio : AspectRatioSetting(iconRes = R.drawable.ic_aspect_ratio_16_9) {
    override fun toString(): String = "SixteenToNine"
}
