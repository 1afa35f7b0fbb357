/*
 * Action that selects a preset; its default model id decides whether the handler runs.
 */
package prirero

import app.guidance2.Preset
import app.http.engine.PresetOptionsUtils

data class SetSelectedPreset(val preset: Preset) : PresetOptionsUtils()
