package app.editor.model

import app.format.GuidanceDataHolder
import app.editor.action.ModelAction as AppUtils

/**
 * Same field type as QuasaLor, yet never equal to one, since the classes differ.
 */
internal data class RestoreGuidance(val addedGuidance: GuidanceDataHolder) : AppUtils()
