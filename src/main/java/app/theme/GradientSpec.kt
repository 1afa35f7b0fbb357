/*
 * Holds gradient color stops as offset/color pairs plus a direction; the array constructors copy
 * the stops to a list, defaulting to DIAGONAL.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class GradientSpec(
    val colorStops: List<Pair<Float, Color>>,
    val angle: GradientDirection
) {
    constructor(colorStops: Array<Pair<Float, Color>>) : this(
        colorStops, GradientDirection.DIAGONAL
    )

    constructor(colorStops: Array<Pair<Float, Color>>, angle: GradientDirection) : this(
        colorStops.toList(),
        angle
    )
}
