/*
 * ModelAction that carries the chosen contrast strength as a QualityLevel.
 */
package app.editor.model

import app.format.QualityLevel
import app.editor.action.ModelAction as AppUtils

data class SetSelectedContrastStrength(
        val contrastStrength: QualityLevel
) : AppUtils()
