/*
 * Parcelable singleton QualityMode named HighQualityMode; its toString returns Quality.
 */
package app.presets

import kotlinx.parcelize.Parcelize

@Parcelize
data object HighQualityMode : QualityMode() {
    override fun toString(): String = "Quality"
}
