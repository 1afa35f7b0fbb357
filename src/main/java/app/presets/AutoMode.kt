/*
 * Parcelable singleton GuidanceStageEffect with no fields; its toString returns Auto.
 */
package app.presets

import kotlinx.parcelize.Parcelize

@Parcelize
data object AutoMode : GuidanceStageEffect() {
    override fun toString(): String = "Auto"
}
