/*
 * Action that PrireRoReducer applies by replacing selectedPresetCategory with its category.
 */
package prirero

import app.guidance2.PresetCategory
import app.http.engine.PresetOptionsUtils

data class SetSelectedPresetCategory(val category: PresetCategory) : PresetOptionsUtils()
