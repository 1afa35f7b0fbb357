/*
 * Parcelable singleton AspectRatioSetting with its own drawable resource; toString returns
 * TwoToThree.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object TwoToThreeRatio : AspectRatioSetting(R.drawable.ic_aspect_ratio_2_3) {
    override fun toString(): String = "TwoToThree"
}
