/*
 * Wraps the chosen Preset as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.Preset

data class SetSelectedPreset(val preset: Preset) : Data()
