/*
 * Parcelable singleton QualityMode with no fields; its toString returns Fast.
 */
package app.presets

import kotlinx.parcelize.Parcelize

@Parcelize
data object FastMode : QualityMode() {
    override fun toString(): String = "Fast"
}
