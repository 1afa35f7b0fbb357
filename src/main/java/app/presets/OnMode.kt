/*
 * Parcelable singleton GuidanceStageEffect with no fields; its toString returns On.
 */
package app.presets

import kotlinx.parcelize.Parcelize

@Parcelize
data object OnMode : GuidanceStageEffect() {
    override fun toString(): String = "On"
}
