/*
 * Model action carrying one PresetStyle selection; equals and hashCode derive from that single
 * field.
 */
package app.editor.model

import app.format.PresetStyle
import app.editor.action.ModelAction as AppUtils

internal data class SetSelectedPresetStyle(
    val presetStyle: PresetStyle
) : AppUtils()
