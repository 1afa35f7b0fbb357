/*
 * Parcelable singleton aspect ratio setting with the 4:5 icon, printed as "FourToFive".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object FourToFiveRatio : AspectRatioSetting(iconRes = R.drawable.ic_aspect_ratio_4_5) {
    override fun toString(): String = "FourToFive"
}
