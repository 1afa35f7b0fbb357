package app.editor.model

import app.core3.AspectRatio

/**
 * Same read-through as BasicAspectRatio, but typed as a SizedResolution.
 */
data class CustomAspectRatio(
        val aspectRatio: AspectRatio

) : SizedResolution() {
    override val width: Double
        get() = aspectRatio.width
    override val height: Double
        get() = aspectRatio.height
}
