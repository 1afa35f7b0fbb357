/*
 * Parcelable singleton aspect ratio setting with the 2:3 icon, printed as "TwoToThree".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object TwoToThreeRatio : AspectRatioSetting(iconRes = R.drawable.ic_aspect_ratio_2_3) {
    override fun toString(): String = "TwoToThree"
}
