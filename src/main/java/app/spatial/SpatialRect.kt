/*
 * Holds a rectangle as two SpatialOffset corners in DefaultCoordinateSpace, built directly or from
 * a RawRect.
 */
package app.spatial

import app.coordinates.DefaultCoordinateSpace
import app.geometry.RawRect

data class SpatialRect(
    val topLeft: SpatialOffset,
    val bottomRight: SpatialOffset,
) {
    /**
     * The 0xFFFFFFFFL mask stops a negative bottom bit pattern from sign-extending over the right
     * value's high bits.
     */
    constructor(rawRect: RawRect) : this(
        topLeft = SpatialOffset(
            rawValue = rawRect.topLeft(),
            space = DefaultCoordinateSpace,
        ),
        // Packs right into the high 32 bits and bottom into the low 32 bits.
        bottomRight = SpatialOffset(
            rawValue = (rawRect.right.toRawBits().toLong() shl 32) or (rawRect.bottom.toRawBits().toLong() and 0xFFFFFFFFL),
            space = DefaultCoordinateSpace,
        ),
    )
}
