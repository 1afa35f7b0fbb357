/*
 * Editor action, a ModelAction, that carries one GuidanceDataHolder as addedGuidance.
 */
package app.editor.model

import app.format.GuidanceDataHolder
import app.editor.action.ModelAction as AppUtils

data class AddGuidance(
        val addedGuidance: GuidanceDataHolder
) : AppUtils()
