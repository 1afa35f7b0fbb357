/*
 * Parcelable singleton AspectRatioSetting with its own drawable resource; toString returns
 * FourToFive.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object FourToFiveRatio : AspectRatioSetting(R.drawable.ic_aspect_ratio_4_5) {
    override fun toString(): String = "FourToFive"
}
