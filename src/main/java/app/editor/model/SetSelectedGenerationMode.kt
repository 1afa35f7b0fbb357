package app.editor.model

import app.format.GenerationMode
import app.net.tls.AppUtils

/**
 * Editor action selecting the generation mode for the store state.
 */
data class SetSelectedGenerationMode(
        val generationMode: GenerationMode
) : AppUtils()
