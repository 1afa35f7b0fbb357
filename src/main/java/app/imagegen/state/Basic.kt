package app.imagegen.state

import app.presets.AspectRatio

data class Basic(
    val aspectRatio: AspectRatio,
) : ImageSize() {
    override val width: Double
        get() = this.aspectRatio.width.toDouble()

    override val height: Double
        get() = this.aspectRatio.height.toDouble()
}
