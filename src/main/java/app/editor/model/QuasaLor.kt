/*
 * Model action holding one guidance holder; equality rests on the class and that holder's own
 * equals.
 */
package app.editor.model

import app.format.GuidanceDataHolder
import app.editor.action.ModelAction as AppUtils

internal data class QuasaLor(val addedGuidance: GuidanceDataHolder) : AppUtils()
