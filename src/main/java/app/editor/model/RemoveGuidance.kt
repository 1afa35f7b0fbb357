package app.editor.model

import app.format.GuidanceDataHolder
import app.editor.action.ModelAction as AppUtils

/**
 * Same field as QuasaLor and RestoreGuidance; only the class distinguishes them.
 */
internal data class RemoveGuidance(val addedGuidance: GuidanceDataHolder) : AppUtils()
