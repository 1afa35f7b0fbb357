/*
 * Model action carrying a QualityOptionBase as the prompt-enhance selection; equality follows that
 * field.
 */
package app.editor.model

import app.format.QualityOptionBase
import app.editor.action.ModelAction as AppUtils

internal data class SetSelectedPromptEnhance(
    val promptEnhance: QualityOptionBase
) : AppUtils()
