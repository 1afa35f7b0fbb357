/*
 * Parcelable singleton aspect ratio setting with the 9:16 icon; its toString returns
 * "NineToSixteen".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object NineToSixteenRatio : AspectRatioSetting(iconRes = R.drawable.ic_aspect_ratio_9_16) {
    override fun toString(): String = "NineToSixteen"
}
