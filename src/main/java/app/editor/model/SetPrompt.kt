/*
 * ModelAction that carries the new prompt text as a String.
 */
package app.editor.model

import app.editor.action.ModelAction as AppUtils

data class SetPrompt(
        val prompt: String
) : AppUtils()
