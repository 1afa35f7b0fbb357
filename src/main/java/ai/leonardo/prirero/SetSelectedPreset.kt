/*
 * Action selecting a preset; its modelId decides whether the Omni handler intercepts.
 */
package ai.leonardo.prirero

import app.format.Preset
import zs.Action

data class SetSelectedPreset(
    val preset: Preset,
) : Action()
