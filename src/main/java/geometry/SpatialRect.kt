package geometry

import app.gesture2.SpatialUnit
import bounds.CharBox

data class SpatialRect(
    val topLeft: SpatialPoint,
    val bottomRight: SpatialPoint,
) {
    /**
     * Raw float bits keep right and bottom exact rather than rounding them.
     */
    constructor(box: CharBox) : this(
        SpatialPoint(box.topLeft, SpatialUnit),
        // Packs (right, bottom) into one long: x in the high 32 bits, y in the low 32 bits.
        SpatialPoint(
            (box.right.toRawBits().toLong() shl 32) or (box.bottom.toRawBits().toLong() and 0xffffffffL),
            SpatialUnit,
        ),
    )
}
