package app.editor.model

import app.net.tls.AppUtils

/**
 * Typed as Resolution, so a BasicAspectRatio can be selected here.
 */
data class SetSelectedAspectRatio(
        val aspectRatioSettings: Resolution
) : AppUtils()
