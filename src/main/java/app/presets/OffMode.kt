/*
 * Parcelable singleton GuidanceStageEffect with no fields; its toString returns Off.
 */
package app.presets

import kotlinx.parcelize.Parcelize

@Parcelize
data object OffMode : GuidanceStageEffect() {
    override fun toString(): String = "Off"
}
