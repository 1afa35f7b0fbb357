/*
 * Parcelable singleton AspectRatioSetting with its own drawable resource; toString returns
 * NineToSixteen.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object NineToSixteenRatio : AspectRatioSetting(R.drawable.ic_aspect_ratio_9_16) {
    override fun toString(): String = "NineToSixteen"
}
