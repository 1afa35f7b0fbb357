/*
 * Action storing a preset category as selectedPresetCategory, with no other state change.
 */
package app.omni.ui

import app.model2.PresetCategory
import app.util3.ComposeHelpers

internal data class SetSelectedPresetCategory(val category: PresetCategory) : ComposeHelpers(21)
