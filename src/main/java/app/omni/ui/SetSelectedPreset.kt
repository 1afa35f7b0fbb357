/*
 * Action selecting a preset; its defaultModelId decides whether the handler is consulted.
 */
package app.omni.ui

import app.model2.Preset
import app.util3.ComposeHelpers

internal data class SetSelectedPreset(val preset: Preset) : ComposeHelpers(21)
