/*
 * ModelAction carrying any Resolution, such as BasicAspectRatio or PredefinedAspectRatio.
 */
package app.editor.model

import app.editor.action.ModelAction as AppUtils

data class SetSelectedAspectRatio(
        val aspectRatioSettings: Resolution
) : AppUtils()
