/*
 * Action whose category dispatch stores as the state's selectedPresetCategory.
 */
package ai.leonardo.prirero

import app.format.PresetCategory
import zs.Action

data class SetSelectedPresetCategory(
    val category: PresetCategory,
) : Action()
