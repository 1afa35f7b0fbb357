/*
 * Singleton ParcelableMarker for the illustration style. Its equality checks the type rather than
 * the identity, and its hashCode is a fixed constant, so equal values always hash alike.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
object IllustrationStyle : ParcelableMarker() {
    override fun toString(): String {
        return "Illustration"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is IllustrationStyle
    }

    override fun hashCode(): Int {
        return 901589112
    }
}
