/*
 * Parcelable singleton aspect ratio setting with the 1:1 icon, printed as "OneToOne".
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object OneToOneRatio : AspectRatioSetting(iconRes = R.drawable.ic_aspect_ratio_1_1) {
    override fun toString(): String = "OneToOne"
}
