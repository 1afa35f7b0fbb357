/*
 * Stateless parcelable singleton marker whose toString always returns the text Vibrant.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object VibrantPreset : ParcelableMarker() {
    override fun toString(): String = "Vibrant"
}
