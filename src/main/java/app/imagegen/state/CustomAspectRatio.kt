/*
 * Resolution size that reports height and width straight from its AspectRatio, without conversion.
 */
package app.imagegen.state

import app.presets.AspectRatio

data class CustomAspectRatio(
    val aspectRatio: AspectRatio,
) : ResolutionSize() {
    override fun getHeight(): Double =
        this.aspectRatio.height

    override fun getWidth(): Double =
        this.aspectRatio.width
}
