/*
 * ModelAction carrying a Preset, whose model ModelManager checks before routing to the handler.
 */
package app.editor.model

import app.format.Preset
import app.editor.action.ModelAction as AppUtils

data class SetSelectedPreset(
        val preset: Preset
) : AppUtils()
