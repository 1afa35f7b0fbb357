package app.editor.model

import app.net.tls.AppUtils

/**
 * Editor action carrying negative prompt text, reduced through ModelManager.processState.
 */
data class SetNegativePrompt(
        val negativePrompt: String
) : AppUtils()
