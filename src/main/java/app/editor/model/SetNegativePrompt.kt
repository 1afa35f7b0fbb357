/*
 * ModelAction that carries the new negative prompt as a String.
 */
package app.editor.model

import app.editor.action.ModelAction as AppUtils

data class SetNegativePrompt(
        val negativePrompt: String
) : AppUtils()
