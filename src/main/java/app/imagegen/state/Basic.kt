/*
 * Image size whose width and height come from an AspectRatio, converted to Double on each read.
 */
package app.imagegen.state

import app.presets.AspectRatio

data class Basic(
    val aspectRatio: AspectRatio,
) : ImageSize() {
    override fun getWidth(): Double =
        this.aspectRatio.width.toDouble()

    override fun getHeight(): Double =
        this.aspectRatio.height.toDouble()
}
