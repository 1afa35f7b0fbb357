/*
 * ModelAction that carries the chosen GenerationMode for the editor state.
 */
package app.editor.model

import app.format.GenerationMode
import app.editor.action.ModelAction as AppUtils

data class SetSelectedGenerationMode(
        val generationMode: GenerationMode
) : AppUtils()
