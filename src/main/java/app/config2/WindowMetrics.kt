/*
 * Holds a window's bounds and density, hands the bounds out as an Android Rect, and compares
 * instances by both values.
 */
package app.config2

import android.graphics.Rect
import windowcore.RectBounds

class WindowMetrics(val _bounds: RectBounds, val density: Float) {

    constructor(bounds: Rect, density: Float) : this(RectBounds(bounds), density)

    /**
     * Builds a new Rect on each read, so changing it leaves the stored bounds unchanged.
     */
    val bounds: Rect
        get() = Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Needs the exact same class, so a subclass never equals this class.
        if (WindowMetrics::class.java != other?.javaClass) {
            return false
        }
        other as WindowMetrics
        if (_bounds != other._bounds) {
            return false
        }
        return density == other.density
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances hash alike.
        return _bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
