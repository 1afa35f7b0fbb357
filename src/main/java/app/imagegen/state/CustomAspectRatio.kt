package app.imagegen.state

import app.presets.AspectRatio

data class CustomAspectRatio(
    val aspectRatio: AspectRatio,
) : ResolutionSize() {
    /**
     * Passed through unchanged; these AspectRatio properties must already be Double.
     */
    override val height: Double
        get() = this.aspectRatio.height

    override val width: Double
        get() = this.aspectRatio.width
}
