/*
 * Resolution size whose width and height are read on each access from the dimension's aspect
 * ratio, as Doubles.
 */
package app.imagegen.state

import app.guidance2.PlatformBase

data class Predefined(
    val dimension: PlatformBase,
) : ResolutionSize() {
    override val height: Double
        get() = this.dimension.aspectRatio.height.toDouble()

    override val width: Double
        get() = this.dimension.aspectRatio.width.toDouble()
}
