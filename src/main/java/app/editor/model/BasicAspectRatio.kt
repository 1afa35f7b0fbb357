package app.editor.model

import app.core3.AspectRatio

/**
 * Exposes an AspectRatio as a Resolution. Width and height read through to it on each access.
 */
data class BasicAspectRatio(
        val aspectRatio: AspectRatio

): Resolution() {
    override val width: Double
        get() = aspectRatio.width
    override val height: Double
        get() = aspectRatio.height

    override fun toString(): String = "Basic(aspectRatio=$aspectRatio)"
}
