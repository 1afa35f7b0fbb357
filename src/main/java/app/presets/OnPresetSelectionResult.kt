/*
 * Wraps a PresetSelectionResult so it can be passed as a HostedUiCauseMessage.
 */
package app.presets

import presets.PresetSelectionResult

data class OnPresetSelectionResult(val result: PresetSelectionResult) : HostedUiCauseMessage
