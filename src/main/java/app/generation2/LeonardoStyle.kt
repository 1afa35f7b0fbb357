/*
 * Singleton ParcelableMarker for the Leonardo style. equals accepts any LeonardoStyle by type, and
 * hashCode returns a fixed constant that stays consistent with equals.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
object LeonardoStyle : ParcelableMarker() {
    override fun toString(): String {
        return "Leonardo"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is LeonardoStyle
    }

    override fun hashCode(): Int {
        return -1258505028
    }
}
