/*
 * Parcelable singleton AspectRatioSetting with its own drawable resource; toString returns
 * SixteenToNine.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object SixteenToNineRatio : AspectRatioSetting(R.drawable.ic_aspect_ratio_16_9) {
    override fun toString(): String = "SixteenToNine"
}
