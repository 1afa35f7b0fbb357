/*
 * Stateless parcelable singleton marker whose toString always returns the text VibrantCloseUp.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object VibrantCloseUpPreset : ParcelableMarker() {
    override fun toString(): String = "VibrantCloseUp"
}
