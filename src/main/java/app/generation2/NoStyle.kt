/*
 * Singleton ParcelableMarker meaning no style, printed as NoStyle. Type-based equality goes with a
 * constant hashCode.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
object NoStyle : ParcelableMarker() {
    override fun toString(): String {
        return "NoStyle"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is NoStyle
    }

    override fun hashCode(): Int {
        return 886666312
    }
}
