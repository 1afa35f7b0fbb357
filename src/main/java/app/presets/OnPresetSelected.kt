/*
 * Wraps one PresetDomain so it can be sent as a ViewModelEvent.
 */
package app.presets

import app.model4.PresetDomain

data class OnPresetSelected(val presetDomain: PresetDomain) : ViewModelEvent
