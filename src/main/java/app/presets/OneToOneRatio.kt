/*
 * Parcelable singleton AspectRatioSetting with its own drawable resource; toString returns
 * OneToOne.
 */
package app.presets

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object OneToOneRatio : AspectRatioSetting(R.drawable.ic_aspect_ratio_1_1) {
    override fun toString(): String = "OneToOne"
}
